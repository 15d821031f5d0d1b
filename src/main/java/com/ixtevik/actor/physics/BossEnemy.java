/*
 * Builds and runs a boss enemy whose physics body shape depends on an integer boss type. The
 * constructor sets up a four-point collision polygon and leaves the body inactive and static.
 * onActivate wakes the body, swaps in the boss music and starts BossAttackPattern 0.8 s later.
 * onHit takes health; at zero it picks death frame durations by type, and DefeatListener hands off
 * to the subclass's onDefeated. Package-level static accessors let helpers such as
 * BossAttackPattern read and change the boss's private combat state.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.core.GameResources;
import com.ixtevik.dialog.EnemyUserData;
import com.ixtevik.level.LevelScene;

import java.util.Random;

public abstract class BossEnemy extends BaseEnemy
{
  /**
   * Per-frame display times in milliseconds, one entry per animation frame; hitFrameDurations also
   * serves as the death sequence for types 9 and 10.
   */
  protected static final long[] idleFrameDurations = { 80L, 80L, 80L, 80L, 80L, 80L };

  protected static final long[] hitFrameDurations = { 150L, 150L, 150L, 2000L };

  protected static final long[] walkFrameDurations = { 150L, 150L, 150L, 150L };

  protected static final long[] runFrameDurations = { 150L, 150L, 150L, 150L };

  protected static final long[] deathFrameDurations = { 0L, 0L, 150L, 150L, 150L, 150L, 150L, 150L };
  Random random = new Random();

  public int facing = 1;
  private LevelScene level;
  private PlayerEntity target;
  protected int enemyType;
  private boolean showWarning;
  boolean charging = false;
  private int attackStep;

  private boolean attacking;

  private boolean dashing;

  private boolean enraged;
  private long[] currentAnimation;
  long[] defaultAnimation;

  // Accessors for the private state, used by the closure classes of this package
  static int setAttackStep(BossEnemy boss, int value)
  {
    boss.attackStep = value;
    return value;
  }

  static PlayerEntity getTarget(BossEnemy boss)
  {
    return boss.target;
  }

  static boolean setAttacking(BossEnemy boss, boolean value)
  {
    boss.attacking = value;
    return value;
  }

  static boolean isAttacking(BossEnemy boss)
  {
    return boss.attacking;
  }

  static boolean setDashing(BossEnemy boss, boolean value)
  {
    boss.dashing = value;
    return value;
  }

  static boolean isDashing(BossEnemy boss)
  {
    return boss.dashing;
  }

  static int getAttackStep(BossEnemy boss)
  {
    return boss.attackStep;
  }

  /**
   * Post-increment: returns the step before advancing, so a caller that reads 0 leaves attackStep
   * at 1.
   */
  static int nextAttackStep(BossEnemy boss)
  {
    return boss.attackStep++;
  }

  static boolean isEnraged(BossEnemy boss)
  {
    return boss.enraged;
  }

  static boolean enrage(BossEnemy boss)
  {
    boss.enraged = true;
    return true;
  }

  public BossEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int type, PlayerEntity player, LevelScene levelScene)
  {
    super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 5, physicsWorld, bodyType, fixtureDef, camera);

    this.level = levelScene;
    this.target = player;

    this.enemyType = type;
    this.showWarning = true;

    // Type 2 and 4 bosses get 1.2F and types 7 and 8 get 0.8F; every other type skips the call.
    // This runs before B() and D() are read below.
    J();

    switch (type)
    {
    case 2:
    case 4:
      i(1.2F);
      break;
    case 7:
    case 8:
      i(0.8F);
    }

    float halfWidth = B() * 0.5F;
    float halfHeight = D() * 0.5F;

    // Half-sizes are scaled by 1/32 before the edges are derived. For example, a half-width and
    // half-height of 64 give dx = dy = 2, so right = 1.2, left = -1.2, top = 1.2 and bottom =
    // -1.76.
    float dy = halfHeight / 32.0F;
    float dx = halfWidth / 32.0F;

    float top = dy * 3.0F / 5.0F;
    float bottom = -dy * 4.4F / 5.0F;

    float left = -dx * 3.0F / 5.0F;
    float right = dx * 3.0F / 5.0F;

    // Collision polygon: right/left and top/bottom edges, scaled per boss type
    com.badlogic.gdx.math.Vector2[] vertexes = new com.badlogic.gdx.math.Vector2[4];
    switch (type)
    {
    case 1:
    case 2:
      // Types 1 and 2 widen the box by 6/5 and lower its top to 70%; with the example above, x =
      // ±1.44 and top = 0.84.
      float type1Right = right * 6.0F / 5.0F;
      float type1Top = top * 0.7F;
      float type1Left = left * 6.0F / 5.0F;
      vertexes[0] = new com.badlogic.gdx.math.Vector2(type1Right, bottom);
      vertexes[1] = new com.badlogic.gdx.math.Vector2(type1Right, type1Top);
      vertexes[2] = new com.badlogic.gdx.math.Vector2(type1Left, type1Top);
      vertexes[3] = new com.badlogic.gdx.math.Vector2(type1Left, bottom);
      break;
    case 3:
    case 4:
      float type3Top = top * 0.7F;
      vertexes[0] = new com.badlogic.gdx.math.Vector2(right, bottom);
      vertexes[1] = new com.badlogic.gdx.math.Vector2(right, type3Top);
      vertexes[2] = new com.badlogic.gdx.math.Vector2(left, type3Top);
      vertexes[3] = new com.badlogic.gdx.math.Vector2(left, bottom);
      break;
    case 5:
      // Type 5 doubles the bottom edge, stretching the box further down (-3.52 in the example)
      // while keeping the full top.
      float type5Bottom = bottom * 2.0F;
      vertexes[0] = new com.badlogic.gdx.math.Vector2(right, type5Bottom);
      vertexes[1] = new com.badlogic.gdx.math.Vector2(right, top);
      vertexes[2] = new com.badlogic.gdx.math.Vector2(left, top);
      vertexes[3] = new com.badlogic.gdx.math.Vector2(left, type5Bottom);
      break;
    case 6:
      float type6Scale = 0.9F;
      vertexes[0] = new com.badlogic.gdx.math.Vector2(right, bottom * type6Scale);
      vertexes[1] = new com.badlogic.gdx.math.Vector2(right, top * type6Scale);
      vertexes[2] = new com.badlogic.gdx.math.Vector2(left, top * type6Scale);
      vertexes[3] = new com.badlogic.gdx.math.Vector2(left, bottom * type6Scale);
      break;
    case 9:
    case 10:
      float type9TopScale = 0.5F;
      float type9RightScale = 0.8F;
      float type9LeftScale = 0.6F;

      vertexes[0] = new com.badlogic.gdx.math.Vector2(right * type9RightScale, bottom * 1.06F);

      vertexes[1] = new com.badlogic.gdx.math.Vector2(right * type9RightScale, top * type9TopScale);
      vertexes[2] = new com.badlogic.gdx.math.Vector2(left * type9LeftScale, top * type9TopScale);
      vertexes[3] = new com.badlogic.gdx.math.Vector2(left * type9LeftScale, bottom * 1.06F);
      break;
    // Types 7 and 8 and any unlisted type fall here: width at 4/5, top at 70%, bottom pushed 5%
    // further down.
    default:
      float defaultTopScale = 0.7F;
      float defaultRight = right * 4.0F / 5.0F;
      float defaultLeft = left * 4.0F / 5.0F;
      float defaultBottomScale = 1.05F;
      vertexes[0] = new com.badlogic.gdx.math.Vector2(defaultRight, bottom * defaultBottomScale);

      vertexes[1] = new com.badlogic.gdx.math.Vector2(defaultRight, top * defaultTopScale);
      vertexes[2] = new com.badlogic.gdx.math.Vector2(defaultLeft, top * defaultTopScale);
      vertexes[3] = new com.badlogic.gdx.math.Vector2(defaultLeft, bottom * defaultBottomScale);
    }

    // The body is created static and later set inactive, so the boss takes no part in collisions
    // until onActivate runs.
    this.body = org.andengine.d.a.a.d.a(physicsWorld, this, vertexes, BodyDef.BodyType.StaticBody, fixtureDef);

    physicsWorld.a(new org.andengine.d.a.a.b_2(this, this.body, true, false));

    // Contact handling can find this enemy through the "enemy" tag on the body's user data.
    this.body.setUserData(new EnemyUserData("enemy", this));

    this.body.setActive(false);
    this.body.setFixedRotation(true);
  }

  /**
   * Left empty and final; this class builds its body in the constructor, and subclasses cannot add
   * another.
   */
  @Override
  public final void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef)
  {
  }

  @Override
  public final void onActivate()
  {
    // Only type 6 becomes kinematic. In Box2D that means it can be moved by set velocities but is
    // not pushed by forces or contacts. Every other type stays static here.
    if (this.enemyType == 6)
    {
      this.body.setType(BodyDef.BodyType.KinematicBody);
    }

    this.body.setActive(true);
    GameResources.getInstance().bossFightActive = true;

    // The old level music is called first, then replaced. After this, anything that uses
    // levelScene.music acts on bossMusic.
    GameResources.getInstance().levelScene.music.f();
    GameResources.getInstance().levelScene.music = GameResources.getInstance().bossMusic;
    GameResources.getInstance().bossMusic.l();

    a(new org.andengine.b.b.b.b_2(0.6F, new org.andengine.b.b.b.a_2()
    {
      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
      {
        // Runs 0.6 s later on whatever music is current then, and skips the call if it has been
        // cleared to null.
        if (GameResources.getInstance().levelScene.music != null)
          GameResources.getInstance().levelScene.music.e();
      }
    }));
    this.level.bossFightOn = true;

    a(new org.andengine.b.b.b.b_2(0.8F, new BossAttackPattern(this)));
  }

  public abstract void shoot();

  @Override
  public final void onHit()
  {
    super.onHit();

    // Health is checked even when the hit was ignored, so a boss already at zero health still
    // enters the defeat branch.
    if (!this.invulnerable) {
      loseHealth();
    }
    if (this.health <= 0)
    {
      if (GameResources.getInstance().bossMusic != null) {
        GameResources.getInstance().bossMusic.f();
      }

      // Types 1–4 and 9–10 call their walk sound inside try blocks that swallow any exception, so
      // a missing sound cannot stop the defeat sequence.
      switch (this.enemyType)
      {
      case 1:
      case 2:
        try {
          GameResources.getInstance().boss1WalkSound.h();
        }
        catch (Exception ignored)
        {
        }

        this.currentAnimation = new long[] { 0L, 0L, 0L, 0L, 0L, 150L, 150L, 150L, 150L, 2000L };

        break;
      case 3:
      case 4:
        try {
          GameResources.getInstance().boss2WalkSound.h();
        }
        catch (Exception ignored)
        {
        }

        this.currentAnimation = new long[] { 0L, 0L, 0L, 0L, 0L, 150L, 150L, 2000L };

        break;
      case 5:
      case 6:
        this.body.setType(BodyDef.BodyType.DynamicBody);
        this.currentAnimation = new long[] { 0L, 0L, 0L, 0L, 0L, 150L, 150L, 2000L };

        break;
      case 7:
      case 8:
        this.currentAnimation = new long[] { 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 150L, 150L, 150L, 150L, 2000L };

        break;
      case 9:
      case 10:
        try {
          GameResources.getInstance().boss2WalkSound.h();
        }
        catch (Exception ignored)
        {
        }

        this.currentAnimation = hitFrameDurations;
      }

      this.dead = true;
      this.body.setLinearVelocity(0.0F, this.body.getLinearVelocity().y);
      Q();
      P();
      j(1.0F);

      // The level stays flagged as in a boss fight and becomes locked while the defeat animation
      // plays.
      this.level.bossFightOn = true;
      this.level.levelLocked = true;
      this.aF = false;

      int frameStart = 0;
      int frameEnd = this.currentAnimation.length - 1;

      // Type 9 plays only frames 4 to 7. Every other type plays its whole array, from frame 0 to
      // length - 1.
      if (this.enemyType == 9) {
        frameEnd = 7;
        frameStart = 4;
      }

      a(this.currentAnimation, frameStart, frameEnd, false, new DefeatListener(this));
    }
    else if (this.showWarning) {
      this.invulnerable = true;

      a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.a_2(0.1F, 1.0F, 0.0F), new org.andengine.c.a.a_2(0.1F, 0.0F, 1.0F)), 5, new org.andengine.c.a.h.a_2()
      {
        @Override
        public final void a(org.andengine.g.g.g modifier, Object pData)
        {
          BossEnemy.this.invulnerable = false;
        }

        @Override
        public final void a(Object pData)
        {
        }
      }));
    }
  }

  public abstract void onDefeated();

  public abstract void throwShell();

  public abstract void dropPlatforms();

    /**
     * Of the four callbacks, only c() does anything: it calls the concrete boss's onDefeated. The
     * rest are empty.
     */
    static final class DefeatListener implements org.andengine.c.e.a_2.a_3

    {
    	final BossEnemy boss;

    	DefeatListener(BossEnemy bossEnemy) {
    		boss = bossEnemy;
    	}

    	@Override
    	public final void c() {
    		boss.onDefeated();
    	}

    	@Override
    	public final void a() {
    	}

    	@Override
    	public final void a(int i) {
    	}

    	@Override
    	public final void b() {
    	}

    }
}
