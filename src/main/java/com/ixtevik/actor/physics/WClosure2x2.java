package com.ixtevik.actor.physics;

final class WClosure2x2
  implements org.andengine.b.b.c
{
  final WClosure2 parent;
  final boolean strong;

  WClosure2x2(WClosure2 parent, boolean strong)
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
    if ((parent.boss.charging) || (BossEnemy.access$2000(parent.boss)) || (parent.boss.aF) || (BossEnemy.access$2200(parent.boss))) {
      return;
    }

    BossEnemy.access$1900(parent.boss, true);
    BossEnemy.access$1600(parent.boss, 3);

    parent.boss.a(new org.andengine.b.b.b.b_2(0.5F, true, new org.andengine.b.b.b.a_2()
    {
      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        if ((BossEnemy.access$1800(parent.boss).isDisabled) || (BossEnemy.access$2300(parent.boss) < 3)) {
          return;
        }

        BossEnemy.access$1600(parent.boss, 0);
        pTimerHandler.a = (strong ? 4.0F : 2.2F);

        parent.boss.a(new org.andengine.c.a.i(new org.andengine.c.a.c(1.2F, new org.andengine.c.a.h.a_2()
        {
          @Override
          public final void a(Object pData)
          {
            parent.boss.onHitRecovery();
            parent.boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(parent.boss.facing * 0.01F, 0.0F));
          }

          @Override
          public final void a(org.andengine.g.g.g pEntity, Object pData)
          {
          }
        }), strong ? 2 : 1, new org.andengine.c.a.h.a_2()
        {
          @Override
          public final void a(org.andengine.g.g.g pEntity, Object pData)
          {
            parent.boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(parent.boss.facing * 8.0F, 0.0F));

            BossEnemy.access$1600(parent.boss, 0);

            org.andengine.c.e.a_2 sprite = parent.boss;
            long[] durations = BossEnemy.idleFrameDurations;
            org.andengine.c.e.a_2.a_3 listener = new org.andengine.c.e.a_2.a_3()
            {
              @Override
              public final void b()
              {
                BossEnemy.access$2400(parent.boss);
              }

              @Override
              public final void c()
              {
                BossEnemy.access$1900(parent.boss, false);
                parent.boss.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0F, 0.0F));
              }

              @Override
              public final void a()
              {
              }

              @Override
              public final void a(int pOldFrameIndex)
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
