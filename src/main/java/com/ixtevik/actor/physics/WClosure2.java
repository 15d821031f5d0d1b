package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

final class WClosure2	implements org.andengine.b.b.b.a_2

{
	
	final BossEnemy boss;

	WClosure2(BossEnemy bossEnemy) {
		boss = bossEnemy;
	}

	@Override
	public final void a(org.andengine.b.b.b.b_2 timer) {
		switch (boss.enemyType){
		
		case 1:
			boss.delayFrames = 7;
			boss.defaultAnimation = new long[] { 100, 100, 100, 100, 100 };
		    boss.a(boss.defaultAnimation, null);
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-9, 0));
			GameResources.getInstance().currentSound = GameResources.getInstance().boss1WalkSound;
				if (GameResources.getInstance().boss1WalkSound != null){
					GameResources.getInstance().boss1WalkSound.a(true);
					GameResources.getInstance().boss1WalkSound.e();
				}
			break;
		case 2:
			boss.delayFrames = 10;
			boss.defaultAnimation = new long[] { 100, 100, 100, 100, 100 };
		    boss.a(boss.defaultAnimation, null);
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-13, 0));
			GameResources.getInstance().currentSound = GameResources.getInstance().boss1WalkSound;
			if (GameResources.getInstance().boss1WalkSound != null){
				GameResources.getInstance().boss1WalkSound.a(true);
				GameResources.getInstance().boss1WalkSound.e();
			}
			break;
		case 3:
			boss.delayFrames = 8;
			boss.defaultAnimation = new long[]{80, 80, 80, 80};
			boss.a(boss.defaultAnimation, null);
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-8, 0));
			GameResources.getInstance().currentSound = GameResources.getInstance().boss2WalkSound;
			if (GameResources.getInstance().boss2WalkSound != null){
				GameResources.getInstance().boss2WalkSound.e();
			}
			boss.a(new WClosure2x1(this));
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new WClosure2x5(this)));
			break;
		case 4:
			boss.delayFrames = 12;
			boss.defaultAnimation = new long[]{80, 80, 80, 80};
			boss.a(boss.defaultAnimation, null);
			GameResources.getInstance().currentSound = GameResources.getInstance().boss2WalkSound;
			if (GameResources.getInstance().boss2WalkSound != null){
				GameResources.getInstance().boss2WalkSound.e();
			}
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-8, 0));
			boss.a(new WClosure2x6(this));
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new WClosure2x7(this)));	
			break;
		case 5:
			boss.delayFrames = 8;
			GameResources.getInstance().currentSound = GameResources.getInstance().boss5Sound;
			if (GameResources.getInstance().boss5Sound != null){
				GameResources.getInstance().boss5Sound.a(true);
				GameResources.getInstance().boss5Sound.e();
			}
			boss.defaultAnimation = new long[] { 60, 60, 60, 60, 60 };
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-8, boss.body.getLinearVelocity().y));
			boss.a(boss.defaultAnimation, null);
			break;
		case 6:
			boss.delayFrames = 8;
			boss.defaultAnimation = new long[]{80, 80, 80, 80};
			GameResources.getInstance().currentSound = GameResources.getInstance().boss6AttackSound;
			float x = boss.z();
			float y = boss.A();
			org.andengine.c.a.m.b_2 boss6 = new org.andengine.c.a.m.b_2(9).a(x, y).a(x-50, y-100)
					.a(x-100, y-200).a(x-200, y-300).a(x-350, y-350)
					.a(x-500, y-300).a(x-600, y-200).a(x-650, y-100)
					.a(x-700, y);
			
	         org.andengine.c.a.m.b_2 reverse = new org.andengine.c.a.m.b_2(boss6.a.length);

	         for(int i = boss6.a.length - 1; i >= 0; i--)
	         {
	             reverse.a(boss6.a[i], boss6.b[i]);
	         }
	         
	         boss.a(new org.andengine.c.a.i(new org.andengine.c.a.p(
	        		 new org.andengine.c.a.c(4f, new BossPhaseStep8(this, boss6)),
	        		 new org.andengine.c.a.c(4f, new BossPhaseStep9(this, reverse))
	        		 
	        		 )));
			boss.a(new WClosure2x10(this));
			boss.a(boss.defaultAnimation, null);
			break;
		case 7:
			boss.defaultAnimation = new long[] { 160, 160 };
			boss.a(boss.defaultAnimation, null);
			boss.delayFrames = 8;
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new WClosure2x11(this)));
			break;
		case 8:
			boss.defaultAnimation = new long[] { 160, 160 };
			boss.a(boss.defaultAnimation, null);
			boss.delayFrames = 10;
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new WClosure2x12(this)));
			break;
		case 9:
			endPhase(false);
			break;
		case 10:
			endPhase(true);
			break;
		default:
			break;
		
		}

}

	private void endPhase(boolean airport) {
		boss.delayFrames = 8;
		BossEnemy.access$1900(boss, false);
		boss.a(new WClosure2x2(this, airport));
		GameResources.getInstance().currentSound = GameResources.getInstance().boss2WalkSound;
		if (GameResources.getInstance().boss2WalkSound != null){
			GameResources.getInstance().boss2WalkSound.e();
		}
		
		boss.a(new WClosure2x3(this));
		boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new WClosure2x4(this)));
	}


}
