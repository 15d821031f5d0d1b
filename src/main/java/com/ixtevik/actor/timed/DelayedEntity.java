/*
 * a_2 sprite that starts with i(0.2F), an o built from 0.2F, 0.2F and 1.0F, and an l taking A() to
 * A() + 48. The l's two-argument callback sets activated, and only after that does each
 * a(secondsElapsed) call end with onStep. deactivate calls b(false), Q, P and c(true) in that
 * order.
 */
package com.ixtevik.actor.timed;

import org.andengine.c.a.h;
import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.g.g.g;

public abstract class DelayedEntity extends org.andengine.c.e.a_2
{
	
	private boolean activated = false;
	
	public DelayedEntity(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager) 
	{
		super(x, y, textureRegion, bufferManager);
		
		a(new long[] {150,150,150,600}, null);
		
		i(0.2F);
		a(new o(0.2F,
				0.2F,
				1.0F
				));
		
		a(new l(0.6F, 
				A(), 
				A() + 48, 
					new h.a_2()
					{
						public final void a(g modifier, Object item)
						{
							activated = true;
						}
						
						
						public void a(Object item){}
						
			}));
	
	}
	
	@Override
	public final void a(float secondsElapsed)
	{
		super.a(secondsElapsed);
		if(activated)
		{
			onStep();
		}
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
