/*
 * Base for a_2 sprites that call v() and pass four entries of 200 and four of 0 to a. They keep
 * GameResources' levelScene in game, read once at construction. Each a(secondsElapsed) call runs
 * the superclass step and then updateLogic. b draws through the superclass and then calls
 * glState.c().
 */
package com.ixtevik.actor.timed;

import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

public abstract class AnimatedEntity extends org.andengine.c.e.a_2
{
	protected LevelScene game;
	
	
	
	public AnimatedEntity(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager) 
	{
		super(x, y, textureRegion, bufferManager);
		
		v();
		
		a(new long[] {200,200,200,200,0,0,0,0}, null);
		
		game = GameResources.getInstance().levelScene;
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
		updateLogic();
	}
	
	public abstract void updateLogic();
	
	
}
