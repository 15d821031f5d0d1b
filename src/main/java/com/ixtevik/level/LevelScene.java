/*
 * The constructor does all the set-up in a set order. It loads the map for levelNumber, makes the
 * ground, the flag and the player's start from a first pass over the objects, and reads
 * carried-over power from preferences. It then creates the player and two fireballs, passes every
 * other object to LevelActors.create, and builds the HUD, the clock and the countdown child scene.
 * Play state lives in public fields that actors, callbacks and dialogs read and write, chiefly
 * started, finishing, paused, hitAllowed and the counters. Each frame a checks the flag, ClockTick
 * counts the time down, and reachFlag or endGame end the run.
 */
package com.ixtevik.level;

import android.content.SharedPreferences;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.google.android.gms.games.Games;
import com.ixtevik.actor.Brick;
import com.ixtevik.actor.BrickBounceCallback;
import com.ixtevik.actor.BrickHitCallback;
import com.ixtevik.actor.BulletActor;
import com.ixtevik.actor.Enemy;
import com.ixtevik.actor.BumpBlock;
import com.ixtevik.actor.GroundBuilder;
import com.ixtevik.actor.LevelCompleteHandler;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.actor.StateUpdateCallback;
import com.ixtevik.actor.physics.BaseEnemy;
import com.ixtevik.actor.timed.PopUpCoin;
import com.ixtevik.base.BaseScene;
import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;
import com.ixtevik.dialog.LevelCompletePanel;
import com.ixtevik.dialog.ParallaxBackground;
import com.ixtevik.scene.PauseScene;
import com.robinjungle.superworld2.R;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

import storage.PrefsStore;
import util.StatsStore;

// The running level: map, physics, player, HUD and controls, clock, pause and the end of the level.
public final class LevelScene extends BaseScene {
    /**
     * defaultFixture and bulletFixture, like LevelActors.enemyFixture, are built from the same
     * arguments; groundFixture serves terrain, blocks, bricks and platforms.
     */
    public static FixtureDef defaultFixture = org.andengine.d.a.a.d.a(1.0f, 0.0f, 0.0f, false, (short) 8, (short) -1);
    public static FixtureDef bulletFixture = org.andengine.d.a.a.d.a(1.0f, 0.0f, 0.0f, false, (short) 8, (short) -1);
    public static FixtureDef obstacleFixture = org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 32, (short) -1);
    static FixtureDef groundFixture = org.andengine.d.a.a.d.a(0.0f, 0.0f, 1.0f, false, (short) 1, (short) -1);

    public PlayerEntity player;
    public org.andengine.d.a.a.e physicsWorld;
    public org.andengine.d.b.n map;
    public PrefsStore prefs;
    public org.andengine.c.a_2 itemLayer = new org.andengine.c.a_2();
    public org.andengine.b.a.a.a_2 hud = new org.andengine.b.a.a.a_2();
    public org.andengine.c.f.b_2 timerText;
    public org.andengine.c.f.b_2 coinsText;
    public org.andengine.c.f.b_2 scoreText;
    public Display display = new Display();
    public LevelTimer timer;
    public LevelCompletePanel resultPanel;
    public org.andengine.a.b.a_2 music;
    public org.andengine.c.b.b_2 flag;
    /**
     * The constructor puts two Fireballs in this list, fire reuses entries from it, and
     * LevelActors.touch casts each entry to BulletActor.
     */
    public List bullets = new ArrayList();
    /**
     * LevelActors adds physics.FallingPlatform objects to this list.
     */
    public List enemies = new ArrayList();
    /**
     * occupied is indexed [row][column] and blockGrid [column][row]. The extra 2 in each size
     * leaves room for HiddenBlock writing row + 1 and column + 1.
     */
    public org.andengine.c.b_2[][] occupied;
    public org.andengine.c.b_2[][] blockGrid;
    /**
     * started is set by CountdownEnd, finishing by reachFlag, and paused by onPause and
     * resumeGame. hitAllowed gates HiddenBlock hits and is set back to true on landing and in
     * reset.
     */
    public boolean paused, started, finishing, levelComplete, levelLocked, bossFightOn, deferred, showHiddenBlocks;
    public boolean hitAllowed = true;
    public boolean soundEnabled = true;
    /**
     * timeLeft drops by one on each unpaused ClockTick, and timeLimit keeps the map's starting
     * value.
     */
    public int levelNumber, currentWorld, levelType, timeLeft, timeLimit, score, coins;
    public int enemiesKilled, blocksDestroyed, hiddenBlocks, enemyCount, bulletCount;
    public float bonusX, bonusCameraMinX, bonusCameraMaxX;
    /**
     * Makes disposeScene run its work only once.
     */
    private boolean disposed;

    public LevelScene(int levelNumber) {
        super();
        this.levelNumber = levelNumber;
        // Twenty levels make one world: level 20 gives (19) / 20 = 0, level 21 gives 1.
        currentWorld = (levelNumber - 1) / 20;
        GameResources.setLevelScene(this);
        resources.loadGameResources();
        prefs = PrefsStore.getInstance(activity);
        coins = StatsStore.getInstance(activity).getInt("coinsCollectedGP");
        physicsWorld = new org.andengine.d.a.a.e(new Vector2(0.0f, -30.0f), false);
        // The listener is set before any body exists, so landings are seen from the first step.
        physicsWorld.setContactListener(new Contacts());
        a(physicsWorld);
        map = org.andengine.d.b.c.load(activity.getAssets(), "level/" + levelNumber + ".tmx");
        int columns = map.getTileColumns();
        int rows = map.getTileRows();
        occupied = new org.andengine.c.b_2[rows + 2][columns + 2];
        blockGrid = new org.andengine.c.b_2[columns + 2][rows + 2];
        // The map must carry integer "time" and "music" properties; "music" 2 picks castleMusic
        // and any other value world1Music.
        timeLimit = timeLeft = Integer.parseInt(map.getProperty("time"));
        levelType = Integer.parseInt(map.getProperty("music"));
        // These three properties feed the balloon rides in LevelActors and HiddenBalloonMotion,
        // and an absent one reads as 0.
        bonusX = property("pipeX");
        bonusCameraMinX = property("pipeY");
        bonusCameraMaxX = property("pipeSpeed");
        music = levelType == 2 ? resources.castleMusic : resources.world1Music;
        ParallaxBackground background = new ParallaxBackground(camera, columns * 32);
        background.addLayer(new ParallaxBackground.ParallaxLayer(0.5f, new org.andengine.c.e.e(600.0f, 352.0f, resources.backgroundRegion, vbom)));
        c(background);
        org.andengine.d.b.d start = null;
        // The first pass has to finish before the player exists, since the "player" object gives
        // the start point. A map must hold one, because start is used without a null check; with
        // several such objects, the last one wins.
        for (org.andengine.d.b.e group : map.getTMXObjectGroups()) {
            for (org.andengine.d.b.d object : group.getTMXObjects()) {
                if ("ground".equals(object.getType())) {
                    // Passes the tile row and the first and end tile columns: a=64, c=96 and b=608
                    // give row 19 and columns 2 to 5.
                    GroundBuilder.createGround(object.b / 32, object.a / 32, (object.a + object.c) / 32, physicsWorld, groundFixture);
                } else if ("player".equals(object.getType())) {
                    start = object;
                } else if ("flag".equals(object.getType())) {
                    flag = new org.andengine.c.b.b_2(object.a + object.c / 2.0f, 704.0f - object.b - object.d / 2.0f, object.c, object.d, vbom);
                    c(flag);
                }
            }
        }
        SharedPreferences billing = activity.getSharedPreferences("in_app_billing_prefs", 0);
        int power = 0;
        // Power and bulletCount carry over only when playerStateInLevel equals the previous level:
        // entering level 5 needs a stored 4.
        if (billing.getInt("playerStateInLevel", 0) == levelNumber - 1) {
            power = billing.getInt("playerState", 0);
            bulletCount = billing.getInt("bullets", 0);
        }
        // The mushroom, flower and hidden_block flags are cleared once read, so each works for one
        // level. The mushroom raises power to at least 1, and the flower sets it to 2 whatever
        // came before.
        if (billing.getBoolean("mushroom", false)) {
            power = Math.max(power, 1);
            billing.edit().putBoolean("mushroom", false).apply();
        }
        if (billing.getBoolean("flower", false)) {
            power = 2;
            billing.edit().putBoolean("flower", false).apply();
        }
        if (billing.getBoolean("hidden_block", false)) {
            showHiddenBlocks = true;
            billing.edit().putBoolean("hidden_block", false).apply();
        }
        camera.a(true);
        camera.a(0.0f, columns * 32.0f, 704.0f);
        camera.a(600.0f, 352.0f);
        // The player's y is 704 - start.b with no half-height term, unlike the flag's y.
        player = new Player(start.a + start.c / 2.0f, 704.0f - start.b, power);
        for (int i = 0; i < 2; i++) {
            Fireball fireball = new Fireball();
            bullets.add(fireball);
            c(fireball);
        }
        // The second pass runs after the player and the fireballs exist, because create reads
        // level.player and touch reads level.bullets.
        for (org.andengine.d.b.e group : map.getTMXObjectGroups()) {
            for (org.andengine.d.b.d object : group.getTMXObjects()) {
                String type = object.getType();
                if (!"ground".equals(type) && !"player".equals(type) && !"flag".equals(type)) {
                    LevelActors.create(this, object);
                }
            }
        }
        c(itemLayer);
        c(player);
        createHud();
        resultPanel = new LevelCompletePanel(vbom);
        // The 1.0 repeating handler goes inside LevelTimer so that pause can hold back ticks;
        // CountdownEnd later calls setTime(0) on it.
        timer = new LevelTimer(new org.andengine.b.b.b.b_2(1.0f, true, new ClockTick(this)));
        a(timer);
        final CountdownScene countdown = new CountdownScene(resources, vbom);
        countdown.parentScene = this;
        countdown.music = music;
        resources.countdownScene = countdown;
        // count is a one-element array so the lambda can change it. The text shows 3, then 2, then
        // 1, and Math.max keeps it at 1 should the repeat fire again before the 3.0 end timer.
        final int[] count = {3};
        countdown.countdownText.a(activity.getString(R.string.count_down_scene_text) + " " + count[0]);
        countdown.a(new org.andengine.b.b.b.b_2(1.0f, true, t -> countdown.countdownText.a(activity.getString(R.string.count_down_scene_text) + " " + Math.max(1, --count[0]))));
        countdown.a(new org.andengine.b.b.b.b_2(3.0f, new CountdownEnd(countdown)));
        a(countdown, false, true, true);
    }

    /**
     * An absent property reads as 0; a present one that is not numeric throws
     * NumberFormatException.
     */
    private float property(String name) {
        String value = map.getProperty(name);
        return value == null ? 0.0f : Float.parseFloat(value);
    }

    private void createHud() {
        coinsText = new org.andengine.c.f.b_2(150.0f, 650.0f, resources.bigFont, "00000000000000000000", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vbom);
        scoreText = new org.andengine.c.f.b_2(600.0f, 650.0f, resources.bigFont, "00000000000000000000", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vbom);
        timerText = new org.andengine.c.f.b_2(1050.0f, 650.0f, resources.bigFont, "00000000000000000000", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vbom);
        timerText.a(activity.getString(R.string.time) + "\n" + timeLeft);
        hud.c(coinsText);
        hud.c(scoreText);
        hud.c(timerText);
        // The texts start as placeholders, so updateCoins and addScore(0) write the first real
        // values.
        updateCoins();
        addScore(0);
        // Kinds 0 to 3 make the four Control buttons; each is added to the HUD and passed to
        // hud.a.
        for (int kind = 0; kind < 4; kind++) {
            Control control = new Control(kind);
            hud.c(control);
            hud.a((org.andengine.c.c.d) control);
        }
        camera.a(hud);
    }

    @Override
    public final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        // the app going to the background pauses only a running level (GameActivity.onPause)
        resources.pauseBlocked = !started || finishing;
        // finishing makes this fire only once, and isDead keeps a dying player from reaching the
        // flag.
        if (flag != null && !finishing && !player.isDead && player.a(flag)) {
            reachFlag();
        }
    }

    private void reachFlag() {
        // finishing stops the flag check, the Control input and endGame, and leaves pauseBlocked
        // true.
        finishing = true;
        timer.pause();
        player.stopMovement();
        player.isDisabled = true;
        player.inAction = true;
        // The body is made kinematic and still, so only the modifier moves the player to the flag.
        player.body.setType(BodyDef.BodyType.KinematicBody);
        player.body.setLinearVelocity(0.0f, 0.0f);
        if (music != null) {
            music.f();
        }
        // bottom is flag.A() less half of flag.D(), plus half of player.D() times player.I(). With
        // 200, 160, 64 and 1, that gives 200 - 80 + 32 = 152.
        float bottom = flag.A() - flag.D() / 2.0f + player.D() * player.I() / 2.0f;
        player.a(new org.andengine.c.a.l(1.0f, player.A(), bottom, new LevelCompleteHandler(player, this)));
    }

    /**
     * Callers pass 0 to rewrite the text without changing the score.
     */
    public final void addScore(int points) {
        score += points;
        scoreText.a(activity.getString(R.string.score) + "\n" + score);
    }

    public final void updateCoins() {
        coinsText.a(activity.getString(R.string.coins) + " " + coins);
    }

    /**
     * The block is cast to HiddenBlock, so passing any other BumpBlock throws ClassCastException.
     */
    public final void markOccupied(BumpBlock block, boolean occupied) {
        HiddenBlock hidden = (HiddenBlock) block;
        blockGrid[hidden.column][hidden.row] = occupied ? block : null;
    }

    public final void activateBlock(QuestionBlock block, boolean active) {
        // blockGrid takes the column first, as in markOccupied.
        blockGrid[block.column][block.row] = active ? block : null;
    }

    public final void setEnemyActive(Enemy enemy, boolean active) {
        enemy.c(!active);
    }

    // the item's z-index already sets its draw order over the blocks
    public final void onItemSpawned() {
    }

    // holds the play while the player is carried to another place of the level
    public final void freeze() {
        player.stopMovement();
        hud.b(false);
    }

    /**
     * Setting hitAllowed again lets HiddenBlock.step accept the next hit without a landing.
     */
    public final void reset() {
        player.updateLeftWall();
        hitAllowed = true;
    }

    /**
     * Fires only at power level 2, and not while dead or finishing. It takes the first fireball
     * that is active but whose body is off, launches it and returns, so with both in flight a
     * press does nothing. The body position is in pixels divided by 32: z() 400 with X() false
     * gives speed 12 and x (400 + 24) / 32 = 13.25.
     */
    public final void fire() {
        if (player.powerLevel != 2 || player.isDead || finishing) {
            return;
        }
        for (Object item : bullets) {
            BulletActor bullet = (BulletActor) item;
            if (bullet.active && !bullet.body.isActive()) {
                bullet.speed = player.X() ? -12.0f : 12.0f;
                bullet.body.setTransform((player.z() + bullet.speed * 2.0f) / 32.0f, player.A() / 32.0f, 0.0f);
                bullet.body.setActive(true);
                bullet.body.setLinearVelocity(bullet.speed, -5.0f);
                bullet.b(true);
                bulletCount++;
                if (resources.shotSound != null) {
                    resources.shotSound.e();
                }
                return;
            }
        }
    }

    // a fall, an enemy or the end of the time: the player dies and the game-over menu follows
    public final void endGame(final boolean timeUp, boolean animate) {
        // The guard lets a death run only once, and keeps a death from overriding a level already
        // won at the flag.
        if (player.isDead || finishing) {
            return;
        }
        player.stopMovement();
        player.isDead = true;
        player.isDisabled = true;
        player.health = 0;
        timer.pause();
        if (music != null) {
            music.f();
        }
        if (resources.gameOverSound != null) {
            resources.gameOverSound.e();
        }
        // With animate, every fixture becomes a sensor, so after the push of 15 the body passes
        // through the ground instead of landing on it.
        if (animate) {
            for (Fixture fixture : player.body.getFixtureList()) {
                fixture.setSensor(true);
            }
            player.body.setLinearVelocity(0.0f, 15.0f);
        }
        // The game-over scene follows 2.5 after the death, titled "Time up!" or "Game over" by
        // timeUp.
        a(new org.andengine.b.b.b.b_2(2.5f, t -> a(new GameOverScene(camera, resources, vbom, LevelScene.this, engine, levelNumber, timeUp ? "Time up!" : "Game over"), false, true, true)));
    }

    // what a touch between the player and an enemy does: 1 no touch, 2 the enemy is hit, 3 the player is hit
    public static int resolveEnemyTouch(LevelScene level, PlayerEntity player, BaseEnemy enemy, boolean touching, boolean stompable) {
        if (enemy.dead || player.isDisabled || !player.a(enemy)) {
            return 1;
        }
        // touching comes over from the previous frame and returns 2 at once, so a lasting contact
        // acts only on its first frame.
        if (touching) {
            return 2;
        }
        if (player.isStarred) {
            enemy.hitSide = player.z() < enemy.z() ? -1 : 1;
            enemy.onHit();
            return 2;
        }
        // A stomp needs y velocity below 0 and player.A() less half of player.D() times player.I()
        // above enemy.A(). For example, 300 - 32 = 268 against an enemy.A() of 250 stomps; the
        // player keeps its x velocity and gets y velocity 15.
        if (stompable && player.body.getLinearVelocity().y < 0.0f && player.A() - player.D() * player.I() / 2.0f > enemy.A()) {
            enemy.hitSide = 0;
            enemy.onHit();
            player.body.setLinearVelocity(player.body.getLinearVelocity().x, 15.0f);
            level.addScore(100);
            return 2;
        }
        // A player in inAction is not hurt but still gets 3, so the caller still marks the contact
        // as touching.
        if (!player.inAction) {
            if (player.shrink() == 1) {
                player.playHurtAnimation();
            } else {
                player.onDeath();
            }
        }
        return 3;
    }

    /**
     * Makes four 16 by 16 pieces: even i moves to x - 100 and odd i to x + 100. Pieces 0 and 1
     * start at y + 32 and pieces 2 and 3 at y, and all four end at y - 704 over 1.0.
     */
    public static void spawnDebris(LevelScene level, float x, float y, int phase) {
        for (int i = 0; i < 4; i++) {
            org.andengine.c.b.b_2 piece = new org.andengine.c.b.b_2(x, y, 16.0f, 16.0f, level.vbom);
            piece.a(new org.andengine.c.a.k(1.0f, x, x + (i % 2 == 0 ? -100.0f : 100.0f), null));
            piece.a(new org.andengine.c.a.l(1.0f, y + (i < 2 ? 32.0f : 0.0f), y - 704.0f));
            level.c(piece);
        }
    }

    // back from the pause menu or from the background: the music goes on unless the pause menu (HUD moved away) is still up
    public final void resumeGame() {
        paused = hud.A() < 0.0f;
        if (music != null && started && !player.isDead && !finishing) {
            if (paused) {
                music.f();
            } else {
                music.g();
            }
        }
    }

    @Override
    public final void onPause() {
        // The menu opens only during a running level, and paused stops a second call from opening
        // it again.
        if (started && !paused && !player.isDead && !finishing) {
            paused = true;
            if (music != null) {
                music.f();
            }
            // resumeGame reads this -1000 back through hud.A() to tell that the pause menu is
            // still open.
            hud.c(-1000.0f);
            a(new PauseScene(engine, resources, vbom, this, currentWorld, levelNumber, score), false, true, true);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back works as pause, so it does nothing before the start, after the flag or after death.
        onPause();
    }

    @Override
    public final void createScene() {
    }

    @Override
    public final int getSceneId() {
        return SceneSwitcher.Phase.STATE_GAME;
    }

    @Override
    public final void disposeScene() {
        if (disposed) {
            return;
        }
        // The physics world is handed to PhysicsWorldCleaner through engine.a rather than torn
        // down inside this call.
        disposed = true;
        if (music != null) {
            music.f();
        }
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.p = null;
        resources.countdownScene = null;
        engine.a(new com.ixtevik.core.PhysicsWorldCleaner(resources, physicsWorld));
        GameResources.unloadTextures(map);
        resources.unloadGameResources();
        resources.disposeScene(this);
    }

    // the player, whose death ends the game
    final class Player extends PlayerEntity {
        Player(float x, float y, int power) {
            super(x, y, vbom, LevelScene.this.camera, LevelScene.this.physicsWorld,
                    org.andengine.d.a.a.d.a(1.0f, 0.0f, 1.0f, false, (short) 2, (short) 1995),
                    org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 1024, (short) 2),
                    org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, true, (short) 2, (short) 1995), power);
        }

        @Override
        public final void onDeath() {
            // animate is true only while A() is above 0; at 0 or below, the sensor switch and the
            // push of 15 are skipped.
            endGame(false, A() > 0.0f);
        }
    }

    // a player fireball, put out when it leaves the screen or stops against a wall
    final class Fireball extends BulletActor {
        Fireball() {
            super(resources.bulletRegion, vbom, physicsWorld, org.andengine.d.a.a.d.a(1.0f, 0.5f, 0.0f, false, (short) 16, (short) 129));
        }

        @Override
        public final void update() {
            if (!body.isActive()) {
                return;
            }
            // a(camera) true puts the fireball out without explode. A product of x velocity and
            // speed at 0 or below means it stopped or turned back, so it explodes.
            if (a(camera)) {
                body.setActive(false);
                b(false);
            } else if (body.getLinearVelocity().x * speed <= 0.0f) {
                explode();
            }
        }
    }

    // on-screen controls: 0 left, 1 right, 2 fire, 3 jump
    final class Control extends org.andengine.c.b.b_2 {
        final int kind;

        Control(int kind) {
            // Kinds 0 and 1 sit at x 100 and 280, kinds 2 and 3 at 940 and 1100, all at y 80 in a
            // 160 by 120 box.
            super(kind < 2 ? 100.0f + 180.0f * kind : 940.0f + 160.0f * (kind - 2), 80.0f, 160.0f, 120.0f, vbom);
            this.kind = kind;
            j(0.3f);
        }

        @Override
        public final boolean a(org.andengine.e.b.a_2 event, float x, float y) {
            // Returning false before the start, after the flag or after death leaves the touch
            // unhandled.
            if (!started || finishing || player.isDead) {
                return false;
            }
            // Jump needs jumpCount above 0 and then disables jumping, which Contacts.beginContact
            // turns back on at the next landing.
            if (event.e()) {
                if (kind < 2) {
                    player.setFacingRight(kind == 1);
                    player.updateAnimation();
                } else if (kind == 2) {
                    fire();
                } else if (player.jumpCount > 0) {
                    player.jump();
                    player.disableJump();
                }
            } else if (kind < 2 && (event.f() || event.h() || event.i())) {
                player.stopMovement();
            }
            return true;
        }
    }

    // routes the foot of the player touching ground to its jump and landing state
    final class Contacts implements ContactListener {
        @Override
        public final void beginContact(Contact contact) {
            if (isFootOnGround(contact)) {
                // Only the first landing acts; further ground contacts while isOnGround is true
                // change nothing.
                if (!player.isOnGround) {
                    player.isOnGround = true;
                    player.enableJump();
                    hitAllowed = true;
                    // The state update 0.05 later gets 21 at power 2 and 10 otherwise.
                    player.a(new org.andengine.b.b.b.b_2(0.05f, new StateUpdateCallback(player, player.powerLevel == 2 ? 21 : 10)));
                }
            }
        }

        @Override
        public final void endContact(Contact contact) {
            // isOnGround is cleared only when no other foot-to-ground contact is still touching,
            // so moving from one ground body to the next does not briefly count as airborne.
            if (isFootOnGround(contact) && !footStillOnGround(contact)) {
                player.isOnGround = false;
                player.disableJump();
                player.updateAirborneState();
            }
        }

        @Override
        public final void preSolve(Contact contact, Manifold oldManifold) {
        }

        @Override
        public final void postSolve(Contact contact, ContactImpulse impulse) {
        }

        // counted afresh: a body whose type changes loses its contacts without an end
        private boolean footStillOnGround(Contact ending) {
            for (Contact other : physicsWorld.getContactList()) {
                if (other.isTouching() && isFootOnGround(other)
                        && !(other.getFixtureA() == ending.getFixtureA() && other.getFixtureB() == ending.getFixtureB())) {
                    return true;
                }
            }
            return false;
        }

        private boolean isFootOnGround(Contact contact) {
            Fixture a = contact.getFixtureA();
            Fixture b = contact.getFixtureB();
            // The foot is matched on fixture user data and the ground on body user data, in either
            // fixture order.
            return "foot".equals(a.getUserData()) && "ground".equals(b.getBody().getUserData())
                    || "foot".equals(b.getUserData()) && "ground".equals(a.getBody().getUserData());
        }
    }

    // the one-second clock: pause stops it, setTime starts the second again
    public static final class LevelTimer implements org.andengine.b.b.c {
        final org.andengine.b.b.b.b_2 handler;
        boolean stopped;

        LevelTimer(org.andengine.b.b.b.b_2 handler) {
            this.handler = handler;
        }

        @Override
        public final void a_(float pSecondsElapsed) {
            // While stopped, ticks do not reach the handler, so ClockTick neither counts down nor
            // ends the game.
            if (!stopped) {
                handler.a_(pSecondsElapsed);
            }
        }

        @Override
        public final void y_() {
            handler.y_();
        }

        public final void pause() {
            stopped = true;
        }

        public final void setTime(float time) {
            handler.y_();
        }
    }

    // the HUD counters are written again once a change to them is done
    public final class Display {
        public boolean enabled = true;

        public final void beginUpdate() {
        }

        public final void endUpdate() {
            // With enabled false the texts keep their old values until the next updateCoins or
            // addScore.
            if (enabled) {
                updateCoins();
                addScore(0);
            }
        }
    }

    /**
     * A block opened by a hit: step runs a chain of early returns every frame. On the first hit
     * that passes them all, it opens the block, spawns what the first property of its map object
     * names, counts it, and may unlock an achievement.
     */
    static final class HiddenBlock extends BumpBlock {
        /**
         * Once set, collected stops every later hit on this block.
         */
        private boolean collected = false;

        final LevelScene level;

        final int row;
        final int column;
        final org.andengine.d.b.d itemData;

        HiddenBlock(final LevelScene level, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
                org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, int row, int column, org.andengine.d.b.d itemData) {
            super(x, y, region, vbo, physicsWorld, fixtureDef);
            this.level = level;
            this.row = row;
            this.column = column;
            this.itemData = itemData;
        }

        @Override
        public final void step() {
            if (a(level.camera))
                return;
            // hitAllowed is shared by all hidden blocks: one hit clears it until the player lands
            // or reset() runs, so one jump opens at most one block.
            if(!level.hitAllowed || collected)
                return;
            if(!level.player.a(this))
                return;
            // Only a player whose y velocity is 0 or more gets past this check.
            if(level.player.body.getLinearVelocity().y<0)
                return;
            // With player A() 300, D() 64 and I() 1, the left side is 300 - 32 + 21.3 = 289.3. For
            // a block with A() 330 it must stay below 298, which it does, so the hit goes on.
            if(level.player.A()-level.player.D()/2+level.player.D()/3*level.player.I()>=A()-32)
                return;
            if(Math.abs(level.player.z()-z())>16)
                return;
            if(level.player.isDisabled)
                return;
            this.collected = true;
            level.hitAllowed = false;

            // Unless deferred, the 2 by 2 cells from row and column are filled in occupied, and
            // the block goes into blockGrid.
            if(!level.deferred) {

                level.occupied[row][column] = this;
                level.occupied[row][column + 1] = this;
                level.occupied[row + 1][column] = this;
                level.occupied[row + 1][column + 1] = this;
                level.markOccupied(this, true);
            }
            // Change the ? block to an opened block.
            aF = false;
            aM = ac() - 1;
            b(true);

            // Spawn the item named by the first entry of the block's item data.
            org.andengine.d.b.i<org.andengine.d.b.g> list = itemData.e;

            // Only the first property counts; a block with none spawns nothing yet is still opened
            // and counted.
            if (list.size() != 0) {
                if (list.get(0).a.equals("coin")) {
                    level.coins += 1;
                    level.updateCoins();
                    if (level.resources.coinSound != null) {
                        level.resources.coinSound.e();
                    }
                    // The coin branch gives 1 coin and 50 points, pops a PopUpCoin, and schedules
                    // HiddenBlockSoundCallback 0.1 later.
                    a(new org.andengine.b.b.b.b_2(0.1f, new HiddenBlockSoundCallback(this)));

                    // Pop up a coin from the block
                    level.c(new PopUpCoin(
                            z(), this.A() + this.D() / 2 + 20 + level.resources.levelCoinRegion.c() / 2,
                            level.resources.levelCoinRegion, level.vbom));

                    level.addScore(50);
                } else {
                    if (level.resources.coinSound != null) {
                        level.resources.coinSound.e();
                    }

                    // Every entry other than "coin" first calls e() on the coin sound, including
                    // an unknown name that spawns nothing.
                    if (list.get(0).a.equals("star")) {
                        // Pop up a star
                        if (level.resources.mushroomCatchSound != null) {
                            level.resources.mushroomCatchSound.e();
                        }

                        HiddenStarItem starItem = new HiddenStarItem(this,
                                z(), this.A() + 11, level.resources.starRegion, level.vbom);
                        level.itemLayer.c(starItem);
                    } else if (list.get(0).a.equals("diamond")) {
                        // Pop up a diamond
                        if (level.resources.mushroomCatchSound != null) {
                            level.resources.mushroomCatchSound.e();
                        }
                        HiddenDiamondItem diamondItem = new HiddenDiamondItem(this, z() + 1, this.A() + this.D() / 2 + 20, level.resources.diamondRegion, level.vbom);
                        level.c(diamondItem);

                    } else if (list.get(0).a.equals("mush")) {
                        // Pop up a mushroom
                        if (level.resources.mushroomAppearSound != null) {
                            level.resources.mushroomAppearSound.e();
                        }
                        // A "mush" entry gives a HiddenMushroomItem at power 0 and a
                        // HiddenFlowerItem at any other power.
                        if (level.player.powerLevel == 0) {
                            // Small player: spawn a physics-driven mushroom
                            HiddenMushroomItem mushroomItem = new HiddenMushroomItem(this,
                                    z(), this.A() + 10, level.resources.mushroomRegion, level.vbom, level.physicsWorld,
                                    org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129));
                            level.itemLayer.c(mushroomItem);
                        } else {
                            // Otherwise spawn the super mushroom
                            HiddenFlowerItem flowerItem = new HiddenFlowerItem(this,
                                    z(), this.A() + 11, level.resources.flowerRegion, level.vbom);

                            level.itemLayer.c(flowerItem);
                        }
                    }

                    else if (list.get(0).a.equals("baloon")) {
                        // The map entry must be named exactly "baloon". The balloon starts at y
                        // 800 and moves to the block's A() + 160 over 2.0, and HiddenBalloonSpawn
                        // runs when that move ends.
                        org.andengine.c.e.e balloon = new org.andengine.c.e.e(
                                z(), 800, level.resources.balloonRegion, level.vbom);
                        balloon.J();

                        if (level.resources.balloonSound != null) {
                            level.resources.balloonSound.e();
                        }

                        l moveUp = new l(2f,
                                balloon.A(),  // Move the balloon to 160 px from the block's y.
                                this.A() + 160,
                                new HiddenBalloonSpawn(this, balloon));
                        balloon.a(moveUp);
                        org.andengine.c.a.h[] modifiers = {new o(1.f, 0.95f, 1.05f), new o(1.f, 1.05f, 0.95f)};
                        p sequenceShapeModifier = new p(modifiers);
                        balloon.a(new org.andengine.c.a.i(sequenceShapeModifier));
                        level.c(balloon);
                    }
                }
            }
            // hiddenBlocks counts every block opened, whatever it held.
            level.hiddenBlocks += 1;
            bumpBody.setActive(true);

            // The unlock runs only while the Games client is connected, and setting hiddenFound
            // afterwards skips it on later blocks.
            if (!level.prefs.getBoolean("hiddenFound") && level.resources.googleApiClient.isConnected()) {
                Games.Achievements.unlock(GameResources.getInstance().googleApiClient,
                        GameResources.getInstance().activity.getString(R.string.achievement_first_hidden_block_found));
                level.prefs.edit()
                        .putBoolean("hiddenFound", true)
                        .apply();
            }

            // A deferred level skips the grid marks above and bumps the block at once instead.
            if(level.deferred)
                this.bump();
        }

    }

    /**
     * Gets one tick a second through LevelTimer. While not paused, it shows timeLeft and then
     * lowers it by one; at 50 or less it runs the hurry-up effect once, and at 0 or less it calls
     * endGame(true, true).
     */
    static final class ClockTick implements org.andengine.b.b.b.a_2 {
    	final LevelScene level;
    	boolean hurryShown;

    	ClockTick(final LevelScene level) {
    		this.level = level;
    		hurryShown = false;
    	}

    	@Override
    	public final void a(org.andengine.b.b.b.b_2 pTimerHandler) {
    		// Only count down while the level is not paused
    		if (!level.paused) {
    			// With timeLeft 1, the tick shows 1 and lowers it to 0; the next tick calls
    			// endGame and lowers it to -1, and endGame's isDead guard makes any later calls
    			// return.
    			if (level.timeLeft > 0) {
    				// Pulse the counter and show the hurry-up text once when time is running out
    				if (level.timeLeft <= 50 && !hurryShown) {
    					org.andengine.c.a.h[] modifiers = {new o(0.9f, 1.0f, 1.1f), new o(0.9f, 1.1f, 1.0f)};
    					p sequenceShapeModifier = new p(modifiers);

    					level.timerText.a(new org.andengine.c.a.i(sequenceShapeModifier));
    					hurryShown = true;
    					final org.andengine.c.f.b_2 hurryText = new org.andengine.c.f.b_2(600, 450, level.resources.bigFont,
    							level.resources.activity.getString(R.string.hurry_up), level.vbom);
    					level.hud.c(hurryText);
    					if(level.resources.runningTimeSound != null)
    						level.resources.runningTimeSound.e();
    					// Fade the hurry-up text out after a delay
    					level.a(new org.andengine.c.a.c(2.0f, new org.andengine.c.a.h.a_2() {
    						@Override
    						public final void a(org.andengine.g.g.g modifier, Object item) {
    							hurryText.a(new org.andengine.c.a.a_2(5.0f, 1.0f, 0.0f));
    						}

    						@Override
    						public final void a(Object item) { }
    					}));
    				}
    				// Update time left
    				level.timerText.a(level.resources.activity.getString(R.string.time)
    						+ "\n" + level.timeLeft);
    			} else {
    				// Time is up
    				level.endGame(true, true);
    			}
    			// The decrement runs on every unpaused tick, the one that ends the game included.
    			level.timeLeft--;
    		}

    	}
    }

    /**
     * bouncing blocks new checks while one is pending or the brick is bouncing; BrickHitCheck sets
     * it false when the hit is not confirmed.
     */
    static final class TrampolineBrick extends Brick {
        final LevelScene level;

        TrampolineBrick(final LevelScene level, float px, float py, org.andengine.opengl.c.c.c pTextureRegion,
                     org.andengine.opengl.d.e pVertexBufferObjectManager) {
            super(px, py, pTextureRegion, pVertexBufferObjectManager);
            this.level = level;
        }

        @Override
        public final void onUpdate() {
            // Check for a hit from below by the player (with 5 px of leeway), then confirm it shortly after.
            if(!bouncing && level.player.A()-level.player.D()/2+D()/2+5 > A()
                    && level.player.body.getLinearVelocity().y<0
                    && !level.player.isDisabled) {
                this.bouncing = true;
                a(new org.andengine.b.b.b.b_2(0.02f, new BrickHitCheck(this, this)));
            }
        }
    }

    /**
     * Confirms a TrampolineBrick hit 0.02 after it was flagged. The player must overlap the brick,
     * have A() above the brick's A() plus D(), and lie within 50 of its z().
     */
    static final class BrickHitCheck implements org.andengine.b.b.b.a_2 {
        final TrampolineBrick owner;
        final Brick brick;

        BrickHitCheck(final TrampolineBrick owner, final Brick brick) {
            this.owner = owner;
            this.brick = brick;
        }

        @Override
        public final void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
            if (owner.level.player.a(brick) &&
                    owner.level.player.A() > brick.A() + brick.D() &&
                        Math.abs(owner.level.player.z() - brick.z()) < 50) {
                owner.bouncing = true;
                // Bounce the brick, remembering its resting position first
                Brick target = owner;
                PlayerEntity player = owner.level.player;
                // -99 marks a restY not yet set, so the rest position is taken from the body only
                // once.
                if (target.restY == -99.0f) {
                    target.restY = target.body.getPosition().y;
                }
                // BrickBounceCallback runs after a 0.05 delay, wrapped with a count of 5.
                target.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.05f, new BrickBounceCallback(target)), 5));
                target.b(new long[]{0L, 50L, 200L}, new BrickHitCallback(target, player));
            } else {
                // Clearing bouncing lets TrampolineBrick.onUpdate flag a new hit on a later frame.
                owner.bouncing = false;
            }
        }
    }
}
