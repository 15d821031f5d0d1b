/*
 * a_2 sprite that passes four entries of 40 and four of 0 to a, then calls v(). It then adds a p
 * of two l objects, each with 0.3F. The first runs from A() to A() + 80 with riseEase, and the
 * second runs back to A() with returnEase. The second l's two-argument callback casts item to b_2
 * and calls c(true) and then b(false) on it.
 */
package com.ixtevik.actor.timed;

import org.andengine.c.a.h;
import org.andengine.c.a.l;
import org.andengine.c.a.p;
import org.andengine.g.g.g;

public final class PopUpCoin extends org.andengine.c.e.a_2
{
	
	public PopUpCoin(float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e bufferManager) 
	{
		super(x, y, textureRegion, bufferManager);
		
		a(new long[] {40,40,40,40,0,0,0,0}, null);
		
		v();
		
		// the easing instances are shared and created on first use
		if(org.andengine.g.g.a.b_2.a == null)
			org.andengine.g.g.a.b_2.a = new org.andengine.g.g.a.b_2();
		final org.andengine.g.g.a.b_2 riseEase = org.andengine.g.g.a.b_2.a;
		
		if(org.andengine.g.g.a.a_2.a == null)
			org.andengine.g.g.a.a_2.a = new org.andengine.g.g.a.a_2();
		final org.andengine.g.g.a.a_2 returnEase = org.andengine.g.g.a.a_2.a;
		
		a(new p(
		new l(0.3F, A(), A()+80, riseEase), 
		new l(0.3F, A()+80, A(), new h.a_2()
		{
			public final void a(g modifier, Object item)
			{
				((org.andengine.c.b_2)item).c(true);
				((org.andengine.c.b_2)item).b(false);
			}
			
			public void a(Object item){}
			
		}, returnEase)));
	}
	
	
	
}
