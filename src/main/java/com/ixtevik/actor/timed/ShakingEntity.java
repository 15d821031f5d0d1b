/*
 * a_2 sprite that starts with i(0.2F), an o from 0.2F, 0.2F and 0.8F, and an l taking A() to A() +
 * 90. That l's two-argument callback sets activated and adds an i wrapping a p of two l objects
 * between A() and A() + 10, with A() read at that moment. Every a(secondsElapsed) call runs onStep
 * after the superclass step, whatever activated holds. deactivate calls b(false), Q, P and
 * c(true).
 */
package com.ixtevik.actor.timed;

import org.andengine.c.a.h;
import org.andengine.c.a.i;
import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.g.g.g;

public abstract class ShakingEntity extends org.andengine.c.e.a_2
{
	private boolean activated = false;
	
	public ShakingEntity(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager) 
	{
		super(x, y, textureRegion, bufferManager);
		
		a(new long[] {150,150,150,600}, null);
		
		v();
		
		i(0.2F);
		a(new o(0.2F,
				0.2F,
				0.8F
				));
		
		a(new l(1.0F, 
				A(), 
				A() + 90, 
					new h.a_2()
					{
						public final void a(g modifier, Object item)
						{
							activated = true;
							
							final i loop = new i(new p(
									new l(0.8F, 
											A(), 
											A()+10), 
							new l(0.8F, 
									A()+10,
									A())));
							
							
							ShakingEntity.this.a(loop);
						}
						
						
						public void a(Object item){}
						
			}));
	}
	
	@Override
	public final void a(float secondsElapsed)
	{
		super.a(secondsElapsed);
		onStep();
	}
	
	public final void deactivate()
	{
		b(false);
		Q();
		P();
		c(true);
	}
	
	public abstract void onStep();
	
	
}
