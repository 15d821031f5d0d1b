/*
 * Configures a boss each time this callback fires. A switch on boss.enemyType picks health, frame
 * durations, starting velocity and a looping sound, then registers the nested handlers that drive
 * the boss's attacks. Types 3 and 4 jump toward the target, 6 swoops out along a curve and back, 7
 * and 8 shoot, and 9 and 10 throw shells and call BossEnemy.enrage at low health. Every nested
 * class keeps a reference back to this object only to reach boss. The nested classes coordinate
 * solely through boss state: charging, aF, facing, and the attacking, dashing and attack-step
 * values behind BossEnemy's static accessors. An enemyType outside 1 to 10 falls to default and
 * leaves the boss unchanged.
 */
package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

final class BossAttackPattern	implements org.andengine.b.b.b.a_2

{
	
	/**
	 * The boss being configured; each nested handler reads and writes its state through
	 * parent.boss or owner.boss.
	 */
	final BossEnemy boss;

	BossAttackPattern(BossEnemy bossEnemy) {
		boss = bossEnemy;
	}

	/**
	 * The timer argument is never read; the only input is boss.enemyType.
	 */
	@Override
	public final void a(org.andengine.b.b.b.b_2 timer) {
		switch (boss.enemyType){
		
		case 1:
			// Types 1 and 2 differ only in health (7 against 10) and horizontal speed (-9 against
			// -13). Both build a vector with y = 0 and both use boss1WalkSound.
			boss.health = 7;
			boss.defaultAnimation = new long[] { 100, 100, 100, 100, 100 };
		    boss.a(boss.defaultAnimation, null);
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-9, 0));
			// currentSound is assigned even when the sound is missing, so it can end up null; only
			// playback is guarded.
			GameResources.getInstance().currentSound = GameResources.getInstance().boss1WalkSound;
				if (GameResources.getInstance().boss1WalkSound != null){
					GameResources.getInstance().boss1WalkSound.a(true);
					GameResources.getInstance().boss1WalkSound.e();
				}
			break;
		case 2:
			boss.health = 10;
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
			// Type 3 keeps a steady speed of -8 and hands control to JumpLanding and to JumpTimer.
			// JumpTimer is registered through a handler built with 1.5f and true, and rewrites
			// that handler's field a to 4.5F each time it acts.
			boss.health = 8;
			boss.defaultAnimation = new long[]{80, 80, 80, 80};
			boss.a(boss.defaultAnimation, null);
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-8, 0));
			GameResources.getInstance().currentSound = GameResources.getInstance().boss2WalkSound;
			if (GameResources.getInstance().boss2WalkSound != null){
				GameResources.getInstance().boss2WalkSound.e();
			}
			boss.a(new JumpLanding(this));
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new JumpTimer(this)));
			break;
		case 4:
			// Type 4 matches type 3 except for health 12 and the HighJump pair. That pair writes
			// 3.5F instead of 4.5F and launches with a vertical speed of 26 instead of 20.
			boss.health = 12;
			boss.defaultAnimation = new long[]{80, 80, 80, 80};
			boss.a(boss.defaultAnimation, null);
			GameResources.getInstance().currentSound = GameResources.getInstance().boss2WalkSound;
			if (GameResources.getInstance().boss2WalkSound != null){
				GameResources.getInstance().boss2WalkSound.e();
			}
			boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-8, 0));
			boss.a(new HighJumpLanding(this));
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new HighJumpTimer(this)));	
			break;
		case 5:
			// Type 5 changes only the horizontal speed. Passing the current y velocity back in
			// preserves any vertical motion, unlike the other cases, which build their vector with
			// y = 0.
			boss.health = 8;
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
			boss.health = 8;
			boss.defaultAnimation = new long[]{80, 80, 80, 80};
			GameResources.getInstance().currentSound = GameResources.getInstance().boss6AttackSound;
			// x and y are the z() and A() values at setup time; the path below is built once from
			// them.
			float x = boss.z();
			float y = boss.A();
			// Nine points, matching the 9 given to the constructor. The x offsets fall steadily to
			// -700, while the y offsets dip to -350 at x-350 and return to 0. The curve is
			// mirrored around x-350: for example, -100 at both x-50 and x-650, and -300 at both
			// x-200 and x-500.
			org.andengine.c.a.m.b_2 path = new org.andengine.c.a.m.b_2(9).a(x, y).a(x-50, y-100)
					.a(x-100, y-200).a(x-200, y-300).a(x-350, y-350)
					.a(x-500, y-300).a(x-600, y-200).a(x-650, y-100)
					.a(x-700, y);
			
	         org.andengine.c.a.m.b_2 reverse = new org.andengine.c.a.m.b_2(path.a.length);

	         // Copies path's a[i] and b[i] pairs from the last index down to 0, so reverse holds
	         // them in opposite order and SwoopBack retraces the route SwoopOut uses.
	         for(int i = path.a.length - 1; i >= 0; i--)
	         {
	             reverse.a(path.a[i], path.b[i]);
	         }
	         
	         // SwoopOut gets path and SwoopBack gets reverse, each inside a c built with 4f; the
	         // two are joined in a p inside an i. Each callback hands the boss a new m built from
	         // its own path, and skips that while the target is disabled.
	         boss.a(new org.andengine.c.a.i(new org.andengine.c.a.p(
	        		 new org.andengine.c.a.c(4f, new SwoopOut(this, path)),
	        		 new org.andengine.c.a.c(4f, new SwoopBack(this, reverse))
	        		 
	        		 )));
			// BodyFollower rewrites the body's transform from z() and A() on every a_ call, so for
			// type 6 the body's position is overwritten from those values each time.
			boss.a(new BodyFollower(this));
			boss.a(boss.defaultAnimation, null);
			break;
		case 7:
			// Types 7 and 8 set no velocity. Type 7 fires one shot per ShotTimer pass (field a
			// rewritten to 4.0F). Type 8 starts a VolleyTimer sequence (4.8F) and has health 10
			// instead of 8.
			boss.defaultAnimation = new long[] { 160, 160 };
			boss.a(boss.defaultAnimation, null);
			boss.health = 8;
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new ShotTimer(this)));
			break;
		case 8:
			boss.defaultAnimation = new long[] { 160, 160 };
			boss.a(boss.defaultAnimation, null);
			boss.health = 10;
			boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new VolleyTimer(this)));
			break;
		case 9:
			// Types 9 and 10 share all setup; the flag only changes how many passes ShellAttack
			// gives its i and the value it writes to its handler's field a.
			startShellAttack(false);
			break;
		case 10:
			startShellAttack(true);
			break;
		default:
			break;
		
		}

}

	/**
	 * Attacking is cleared before ShellAttack is registered, so its first a_ call is not stopped
	 * by that check. RageCheck and TurnTimer then run alongside it. Health 8 means RageCheck's
	 * threshold of 4 is reached once health has dropped by at least 4.
	 */
	private void startShellAttack(boolean strong) {
		boss.health = 8;
		BossEnemy.setAttacking(boss, false);
		boss.a(new ShellAttack(this, strong));
		GameResources.getInstance().currentSound = GameResources.getInstance().boss2WalkSound;
		if (GameResources.getInstance().boss2WalkSound != null){
			GameResources.getInstance().boss2WalkSound.e();
		}
		
		boss.a(new RageCheck(this));
		boss.a(new org.andengine.b.b.b.b_2(1.5f, true, new TurnTimer(this)));
	}

    /**
     * Reacts on each a_ call. While the body has vertical velocity, it clears aF (and sets aM to
     * 4) if aF was set. Otherwise it performs the landing steps below.
     */
    static final class JumpLanding
      implements org.andengine.b.b.c
    {
      final BossAttackPattern parent;

      JumpLanding(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void y_()
      {
      }

      @Override
      public final void a_(float pSecondsElapsed)
      {
        // The landing branch needs vertical speed of exactly 0, aF false and charging false.
        // Charging stays true between JumpTimer's wind-up and its 0.5F launch callback, so the
        // boss waiting on the ground does not count as landed.
        if (parent.boss.body.getLinearVelocity().y != 0.0F) {
          if (parent.boss.aF)
          {
            parent.boss.aF = false;

            parent.boss.aM = 4;
          }
        }
        else if ((!parent.boss.aF) && (!parent.boss.charging))
        {
          if (parent.boss.facing == 1)
            parent.boss.d(true);
          if (!BossEnemy.getTarget(parent.boss).isDisabled)
          {
            if (GameResources.getInstance().boss2GroundSound != null) {
              GameResources.getInstance().boss2GroundSound.e();
            }

            if (GameResources.getInstance().boss2WalkSound != null) {
              GameResources.getInstance().boss2WalkSound.e();
            }
          }

          // Restores the frame durations chosen in the switch, whether or not the target is
          // disabled.
          parent.boss.a(parent.boss.defaultAnimation, null);
        }
      }
    }

    /**
     * Each pass prepares one jump in two steps. It turns toward the target and nearly stops the
     * body, then a second handler built with 0.5F applies the launch velocity.
     */
    static final class JumpTimer
      implements org.andengine.b.b.b.a_2
    {
      final BossAttackPattern parent;
      boolean flag = false;

      JumpTimer(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
      {
        // Returning here also skips the write to field a below, so the handler keeps its last
        // value while the target is disabled.
        if (BossEnemy.getTarget(parent.boss).isDisabled) {
          return;
        }

        pTimerHandler.a = 4.5F;
        // Ties go to facing 1: equal z() values take the else branch, which also calls d(true).
        if (BossEnemy.getTarget(parent.boss).z() < parent.boss.z())
        {
          parent.boss.facing = -1;
        }
        else {
          parent.boss.facing = 1;

          parent.boss.d(true);
        }

        parent.boss.aF = false;

        // Charging set here is what keeps JumpLanding's landing branch closed until the callback
        // below clears it.
        parent.boss.charging = true;
        parent.boss.aM = 4;
        if (GameResources.getInstance().boss2WalkSound != null) {
          GameResources.getInstance().boss2WalkSound.h();
        }

        if (GameResources.getInstance().boss2StartFightSound != null) {
          GameResources.getInstance().boss2StartFightSound.e();
        }

        // The horizontal speed keeps facing's sign at a magnitude of 0.001, for example -0.001
        // when facing is -1, and the vertical speed is zeroed.
        parent.boss.body.setLinearVelocity(parent.boss.facing * 0.001F, 0.0F);

        parent.boss.a(new org.andengine.b.b.b.b_2(0.5F, new org.andengine.b.b.b.a_2()
        {
          @Override
          public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
          {
            if (GameResources.getInstance().boss2JumpSound != null) {
              GameResources.getInstance().boss2JumpSound.e();
            }
            // For facing -1 this gives (-8, 20); clearing charging afterwards lets JumpLanding
            // react once vertical speed returns to 0.
            parent.boss.body.setLinearVelocity(parent.boss.facing * 8.0F, 20.0F);
            parent.boss.charging = false;
          }
        }));
      }
    }

    /**
     * Same logic as JumpLanding, registered for type 4 alongside HighJumpTimer.
     */
    static final class HighJumpLanding
      implements org.andengine.b.b.c
    {
      final BossAttackPattern parent;

      HighJumpLanding(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void y_()
      {
      }

      @Override
      public final void a_(float pSecondsElapsed)
      {
        if (parent.boss.body.getLinearVelocity().y != 0.0F) {
          if (parent.boss.aF)
          {
            parent.boss.aF = false;

            parent.boss.aM = 4;
          }
        }
        else if ((!parent.boss.aF) && (!parent.boss.charging))
        {
          if (parent.boss.facing == 1)
            parent.boss.d(true);
          if (!BossEnemy.getTarget(parent.boss).isDisabled)
          {
            if (GameResources.getInstance().boss2GroundSound != null) {
              GameResources.getInstance().boss2GroundSound.e();
            }

            if (GameResources.getInstance().boss2WalkSound != null) {
              GameResources.getInstance().boss2WalkSound.e();
            }
          }

          parent.boss.a(parent.boss.defaultAnimation, null);
        }
      }
    }

    /**
     * Same sequence as JumpTimer, but field a is rewritten to 3.5F and the launch velocity is
     * (facing * 8, 26).
     */
    static final class HighJumpTimer
      implements org.andengine.b.b.b.a_2
    {
      final BossAttackPattern parent;
      boolean flag = false;

      HighJumpTimer(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
      {
        if (BossEnemy.getTarget(parent.boss).isDisabled) {
          return;
        }

        pTimerHandler.a = 3.5F;
        if (BossEnemy.getTarget(parent.boss).z() < parent.boss.z())
        {
          parent.boss.facing = -1;
        }
        else {
          parent.boss.facing = 1;

          parent.boss.d(true);
        }

        parent.boss.aF = false;

        parent.boss.charging = true;
        parent.boss.aM = 4;
        if (GameResources.getInstance().boss2WalkSound != null) {
          GameResources.getInstance().boss2WalkSound.h();
        }

        if (GameResources.getInstance().boss2StartFightSound != null) {
          GameResources.getInstance().boss2StartFightSound.e();
        }

        parent.boss.body.setLinearVelocity(parent.boss.facing * 0.001F, 0.0F);

        parent.boss.a(new org.andengine.b.b.b.b_2(0.5F, new org.andengine.b.b.b.a_2()
        {
          @Override
          public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
          {
            if (GameResources.getInstance().boss2JumpSound != null) {
              GameResources.getInstance().boss2JumpSound.e();
            }
            parent.boss.body.setLinearVelocity(parent.boss.facing * 8.0F, 26.0F);
            parent.boss.charging = false;
          }
        }));
      }
    }

    /**
     * Callback held by the first c of the type 6 sequence. Its two-argument a starts an m over
     * path with SwoopOutListener attached, unless the target is disabled; its one-argument a does
     * nothing.
     */
    static final class SwoopOut	implements org.andengine.c.a.h.a_2

    {
    	final  BossAttackPattern	owner;
    	final  org.andengine.c.a.m.b_2	path;

    	SwoopOut(BossAttackPattern owner, org.andengine.c.a.m.b_2 path)
    	{
    		this.owner = owner;
    		this.path = path;
    	}

    	@Override
    	public final void a(org.andengine.g.g.g modifier, Object obj) {
    		if(!BossEnemy.getTarget(owner.boss).isDisabled)
            {
                owner.boss.a(new org.andengine.c.a.m(path,new SwoopOutListener(this)));
            }                
        }

    	@Override
    	public final void a(Object obj){}
    }

    /**
     * The one-argument a plays boss6AttackSound when present. The two-argument a sets velocity to
     * (0.001, 0), which also zeroes any vertical speed.
     */
    static final class SwoopOutListener
      implements org.andengine.c.a.h.a_2
    {
      final SwoopOut parent;

      SwoopOutListener(SwoopOut parent)
      {
        this.parent = parent;
      }

      @Override
      public final void a(Object pData)
      {
        if (GameResources.getInstance().boss6AttackSound != null)
          GameResources.getInstance().boss6AttackSound.e();
      }

      @Override
      public final void a(org.andengine.g.g.g modifier, Object pData)
      {
        parent.owner.boss.body.setLinearVelocity(0.001F, 0.0F);
      }
    }

    /**
     * Mirror of SwoopOut for the second c of the sequence, using the reversed path.
     */
    static final class SwoopBack
    	implements org.andengine.c.a.h.a_2

    {

    	final BossAttackPattern	owner;
    	final org.andengine.c.a.m.b_2 path;

    	SwoopBack(BossAttackPattern owner, org.andengine.c.a.m.b_2 path)	{
    		this.owner = owner;
    		this.path = path;
    	}


    	@Override
    	public final void a(org.andengine.g.g.g modifier, Object obj)
    	{
    		if(!BossEnemy.getTarget(owner.boss).isDisabled)
            {
                owner.boss.a(new org.andengine.c.a.m(path,new SwoopBackListener(this)));
            }
    	}

    	@Override
    	public final void a(Object obj){}

    }

    static final class SwoopBackListener implements org.andengine.c.a.h.a_2
    {
        final SwoopBack swoopBack;

        SwoopBackListener(SwoopBack swoopBack)
        {
            this.swoopBack = swoopBack;
        }

        @Override
        public final void a(org.andengine.g.g.g mover, Object obj)
        {
            // Same mapping as SwoopOutListener (velocity here, sound in the one-argument a), with
            // the x sign flipped to -0.001.
            swoopBack.owner.boss.body.setLinearVelocity(-0.001f,0);
        }

        @Override
        public final void a(Object obj)
        {
        	if (GameResources.getInstance().boss6AttackSound != null){
    			GameResources.getInstance().boss6AttackSound.e();
    		}
        }
    }

    static final class BodyFollower
      implements org.andengine.b.b.c
    {
      final BossAttackPattern parent;

      BodyFollower(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void y_()
      {
      }

      @Override
      public final void a_(float pSecondsElapsed)
      {
        // Skipped once dead is set. Both values are divided by 32 and the angle is forced to 0:
        // z() = 640 and A() = 320 give a transform at (20, 10).
        if (!parent.boss.dead)
          parent.boss.body.setTransform(parent.boss.z() / 32.0F, parent.boss.A() / 32.0F, 0.0F);
      }
    }

    static final class ShotTimer
      implements org.andengine.b.b.b.a_2
    {
      final BossAttackPattern parent;

      ShotTimer(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
      {
        if (BossEnemy.getTarget(parent.boss).isDisabled) {
          return;
        }

        // Only reached when the target is active, so a disabled target skips both the rewrite of
        // field a and the shot.
        pTimerHandler.a = 4.0F;
        parent.boss.shoot();
      }
    }

    static final class VolleyTimer
      implements org.andengine.b.b.b.a_2
    {
      final BossAttackPattern parent;

      VolleyTimer(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
      {
        if (BossEnemy.getTarget(parent.boss).isDisabled) {
          return;
        }

        // After the same gate as ShotTimer, hands the boss an i that wraps a c built with 0.8F and
        // is given 3; the c's one-argument callback calls shoot().
        pTimerHandler.a = 4.8F;
        parent.boss.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.8F, new org.andengine.c.a.h.a_2()
        {
          @Override
          public final void a(Object pData)
          {
            parent.boss.shoot();
          }

          @Override
          public final void a(org.andengine.g.g.g modifier, Object pData)
          {
          }
        }), 3));
      }
    }

    /**
     * Drives the shell throws of types 9 and 10. a_ opens one attack cycle at a time; the handler
     * it registers throws shells and then starts an animation whose listener closes the cycle.
     */
    static final class ShellAttack
      implements org.andengine.b.b.c
    {
      final BossAttackPattern parent;
      final boolean strong;

      ShellAttack(BossAttackPattern parent, boolean strong)
      {
        this.parent = parent;
        this.strong = strong;
      }

      @Override
      public final void y_()
      {
      }

      @Override
      public final void a_(float pSecondsElapsed)
      {
        // A cycle starts only when none of charging, attacking, aF or dashing is set. Setting
        // attacking just below makes later calls return here until the animation listener's c() or
        // RageCheck's c() clears it.
        if ((parent.boss.charging) || (BossEnemy.isAttacking(parent.boss)) || (parent.boss.aF) || (BossEnemy.isDashing(parent.boss))) {
          return;
        }

        BossEnemy.setAttacking(parent.boss, true);
        // Step 3 lets the handler below pass its step check on its first firing.
        BossEnemy.setAttackStep(parent.boss, 3);

        parent.boss.a(new org.andengine.b.b.b.b_2(0.5F, true, new org.andengine.b.b.b.a_2()
        {
          @Override
          public final void a(org.andengine.b.b.b.b_2 pTimerHandler) {
            // After passing, the step is reset to 0. Later firings then wait until it reaches 3
            // again; in this file, nextAttackStep in the listener's b() is the only call that
            // moves it from 0.
            if ((BossEnemy.getTarget(parent.boss).isDisabled) || (BossEnemy.getAttackStep(parent.boss) < 3)) {
              return;
            }

            BossEnemy.setAttackStep(parent.boss, 0);
            // Strong writes 4.0F and gives the i 2; weak writes 2.2F and gives it 1.
            pTimerHandler.a = (strong ? 4.0F : 2.2F);

            parent.boss.a(new org.andengine.c.a.i(new org.andengine.c.a.c(1.2F, new org.andengine.c.a.h.a_2()
            {
              @Override
              public final void a(Object pData)
              {
                // Each call throws one shell and sets a small horizontal speed of 0.01 times
                // facing.
                parent.boss.throwShell();
                parent.boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(parent.boss.facing * 0.01F, 0.0F));
              }

              @Override
              public final void a(org.andengine.g.g.g modifier, Object pData)
              {
              }
            }), strong ? 2 : 1, new org.andengine.c.a.h.a_2()
            {
              @Override
              public final void a(org.andengine.g.g.g modifier, Object pData)
              {
                // The i's own listener sets speed to facing * 8 and resets the step to 0. It then
                // calls aG.a with idleFrameDurations, 12, 17 and 4, and attaches a listener whose
                // b() advances the step and whose c() clears attacking and stops the body.
                parent.boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(parent.boss.facing * 8.0F, 0.0F));

                BossEnemy.setAttackStep(parent.boss, 0);

                org.andengine.c.e.a_2 sprite = parent.boss;
                long[] durations = BossEnemy.idleFrameDurations;
                org.andengine.c.e.a_2.a_3 listener = new org.andengine.c.e.a_2.a_3()
                {
                  @Override
                  public final void b()
                  {
                    BossEnemy.nextAttackStep(parent.boss);
                  }

                  @Override
                  public final void c()
                  {
                    BossEnemy.setAttacking(parent.boss, false);
                    parent.boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, 0.0F));
                  }

                  @Override
                  public final void a()
                  {
                  }

                  @Override
                  public final void a(int frame)
                  {
                  }
                };
                sprite.aG.a(durations, 12, 17, 4);
                sprite.a(listener);
              }

              @Override
              public final void a(Object pData)
              {
              }
            }));
          }
        }));
      }
    }

    /**
     * Combines JumpLanding's ground reaction, without its airborne branch, with a single trigger
     * that fires when health is low.
     */
    static final class RageCheck
      implements org.andengine.b.b.c
    {
      final BossAttackPattern parent;

      RageCheck(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void y_()
      {
      }

      @Override
      public final void a_(float pSecondsElapsed)
      {
        // With no branch for nonzero vertical speed, aF is never cleared here while the boss is in
        // the air.
        if ((parent.boss.body.getLinearVelocity().y == 0.0F) && (!parent.boss.aF) && (!parent.boss.charging)) {
          if (parent.boss.facing == 1)
            parent.boss.d(true);
          if (!BossEnemy.getTarget(parent.boss).isDisabled)
          {
            if (GameResources.getInstance().boss2GroundSound != null) {
              GameResources.getInstance().boss2GroundSound.e();
            }

            if (GameResources.getInstance().boss2WalkSound != null) {
              GameResources.getInstance().boss2WalkSound.e();
            }
          }
        }

        // Runs only while BossEnemy.isEnraged reports false, and calls enrage before anything
        // else.
        if ((parent.boss.health <= 4) && (!BossEnemy.isEnraged(parent.boss)))
        {
          BossEnemy.enrage(parent.boss);

          // Dashing set true blocks ShellAttack.a_ until this animation's c() clears it. c() also
          // clears attacking, which reopens ShellAttack's gate.
          BossEnemy.setDashing(parent.boss, true);
          parent.boss.aF = false;

          parent.boss.a(BossEnemy.runFrameDurations, 8, 11, false, new org.andengine.c.e.a_2.a_3()
          {
            @Override
            public final void a(int frame)
            {
              // dropPlatforms runs when a(int) reports frame 2 of the call built with
              // runFrameDurations, 8, 11 and false.
              if (frame == 2)
              {
                parent.boss.dropPlatforms();
              }
            }

            @Override
            public final void c()
            {
              BossEnemy.setDashing(parent.boss, false);

              BossEnemy.setAttacking(parent.boss, false);
            }

            @Override
            public final void a()
            {
            }

            @Override
            public final void b()
            {
            }
          });
        }
      }
    }

    /**
     * Same facing choice as JumpTimer, without the jump. It rewrites field a to 4.5F and calls
     * d(true) only when facing becomes 1, which includes ties.
     */
    static final class TurnTimer
      implements org.andengine.b.b.b.a_2
    {
      final BossAttackPattern parent;

      TurnTimer(BossAttackPattern parent)
      {
        this.parent = parent;
      }

      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
      {
        if (BossEnemy.getTarget(parent.boss).isDisabled) {
          return;
        }

        pTimerHandler.a = 4.5F;
        if (BossEnemy.getTarget(parent.boss).z() < parent.boss.z())
        {
          parent.boss.facing = -1;
          return;
        }

        parent.boss.facing = 1;

        parent.boss.d(true);
      }
    }
}
