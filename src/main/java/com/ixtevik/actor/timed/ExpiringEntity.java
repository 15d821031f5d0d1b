/*
 * a_2 sprite that calls a(150) and v(), then adds an l from A() to A() + 80 and a 10.0F b_2 whose
 * callback calls b(false) and c(true). The l's two-argument callback adds an i wrapping a p of two
 * l objects between A() and A() + 7. Every a(secondsElapsed) call runs onStep after the superclass
 * step, with no flag gating it.
 */
package com.ixtevik.actor.timed;

import org.andengine.c.a.h;
import org.andengine.c.a.i;
import org.andengine.c.a.l;
import org.andengine.c.a.p;
import org.andengine.g.g.g;

public abstract class ExpiringEntity extends org.andengine.c.e.a_2
{
	public ExpiringEntity(float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e bufferManager) 
	{
		super(x, y, textureRegion, bufferManager);
		
		a(150);
		v();
		
		a(new l(1.0F, 
				A(),
				A() + 80, 
			new h.a_2()
			{
				public final void a(g modifier, Object item)
				{
					// A() is read when the callback runs, not at construction: for A() = 480 at
					// that point, the legs run 480 to 487 and back.
					final i loop = new i(new p(
							new l(0.5F, 
									A(), 
									A()+7), 
					new l(0.5F, 
							A()+7,
							A())));
					
					
					ExpiringEntity.this.a(loop);
				}
				
				
				public void a(Object item){}
				
			}));
		
		a(new org.andengine.b.b.b.b_2(10.0F, new org.andengine.b.b.b.a_2(){
			public final void a(	org.andengine.b.b.b.b_2 pTimerHandler)
			{
				b(false);
				c(true);

			}}));
	}
	
	public final void deactivate()
	{
		Q();
		b(false);
		Q();
		P();
		c(true);
	}
	
	@Override
	public final void b(org.andengine.opengl.util.c glState,
			org.andengine.b.a.b_2 renderCamera) 
	{
		super.b(glState,renderCamera);
		glState.c();
	}
	@Override
	public final void a(float secondsElapsed)
	{
		super.a(secondsElapsed);
		onStep();
	}
	
	public abstract void onStep();
	
	
}
