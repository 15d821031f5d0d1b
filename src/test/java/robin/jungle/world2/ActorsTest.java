package robin.jungle.world2;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtevik.actor.MovingActor;
import com.ixtevik.actor.physics.BaseEnemy;
import com.ixtevik.actor.physics.WalkingEnemy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the actors rest on, each played in the level whose map puts the actors there. */
@RunWith(RobolectricTestRunner.class)
public class ActorsTest extends GameDriver {

    /** A power-up bought in the store ("mushroom" or "flower"), which the next level starts with. */
    void bought(String item) {
        // commit() writes before returning, so the level started next sees the item.
        RuntimeEnvironment.getApplication().getSharedPreferences("in_app_billing_prefs", 0).edit().putBoolean(item, true).commit();
    }

    /** Level 1: a stomp kills the walker; hit from below, the item block "coin" (x 512) pops a coin and the ? block "mush" (x 640) a mushroom, which grows the player. */
    @Test
    public void aStompKillsAWalkerAndBlocksGiveTheItemsTheirMapNames() {
        play(1);
        BaseEnemy walker = find(WalkingEnemy.class);
        // put takes scene points; the player starts 100 above the walker's point so he lands on
        // it.
        put(walker.z() - 20, walker.A() + 100);
        run(0.5f);
        assertTrue(walker.dead);
        assertEquals(1, level.enemiesKilled);
        // Score so far is 100 for the stomp. The coin adds 50 (150), and the mushroom 100 more
        // (250).
        assertEquals(100, level.score);
        int coins = level.coins;
        // Stands under the item block at x 512 given in the map.
        put(512, 173);
        run(0.3f);
        // A one-step press and release; the following second lets the block pop its item.
        tap(1100, 80);
        run(1);
        assertEquals(coins + 1, level.coins);
        assertEquals(150, level.score);
        put(640, 173);
        run(0.3f);
        tap(1100, 80);
        run(1);
        assertTrue(screen(), screen().contains("Sprite(MushroomItem)"));
        // Holding the control for 0.6 s moves the player onto the mushroom; the 1.5 s after
        // release lets it take effect.
        touch(ACTION_DOWN, 280, 80);
        run(0.6f);
        touch(ACTION_UP, 280, 80);
        run(1.5f);
        assertEquals(1, level.player.powerLevel);
        assertEquals(250, level.score);
    }

    /** Level 17's patrolling walker: its side contact shrinks a big player (who cannot shoot) and kills a small one. */
    @Test
    public void aSideContactShrinksABigPlayerAndKillsASmallOne() {
        bought("mushroom");
        play(17);
        assertEquals(1, level.player.powerLevel);
        // With power 1 this tap must not fire, so the bullet count stays 0.
        tap(940, 80);
        assertEquals(0, level.bulletCount);
        BaseEnemy walker = find(WalkingEnemy.class);
        put(walker.z() - 150, 173);
        run(1.5f);
        assertEquals(0, level.player.powerLevel);
        assertFalse(level.player.isDead);
        run(2);
        // The player is put 100 on the side the walker's body is moving toward, so it walks into
        // him side-on rather than being landed on.
        put(walker.z() + Math.signum(walker.body.getLinearVelocity().x) * 100, 173);
        run(1);
        assertTrue(level.player.isDead);
        // Only the player dies from side contact; the walker lives.
        assertFalse(walker.dead);
    }

    /** With the flower (power 2) the fire control shoots, and the fireball kills level 1's walker. */
    @Test
    public void aFireballFromAFlowerPlayerKillsAWalker() {
        bought("flower");
        play(1);
        assertEquals(2, level.player.powerLevel);
        BaseEnemy walker = find(WalkingEnemy.class);
        tap(940, 80);
        assertEquals(1, level.bulletCount);
        run(2.5f);
        assertTrue(walker.dead);
        assertEquals(100, level.score);
        assertFalse(level.player.isDead);
    }

    /** Level 8: running into the balloon carries the player up and over to the bonus area (the map's pipeX 3500, camera from 3400); its exit hole brings him back at 2400. */
    @Test
    public void theBalloonCarriesThePlayerToTheBonusArea() {
        play(8);
        touch(ACTION_DOWN, 280, 80);
        run(5);
        // Tolerance of 1 scene point around the bonus area's pipeX.
        assertEquals(3500, level.player.z(), 1);
        assertTrue(level.camera.m() > 3400);
        assertFalse(level.player.isDead);
        // Release, then press again to walk into the exit hole.
        touch(ACTION_UP, 280, 80);
        touch(ACTION_DOWN, 280, 80);
        run(5);
        assertEquals(2400, level.player.z(), 1);
        assertFalse(level.player.isDead);
    }

    /** Level 8's lift (mode 1, range 12 blocks) rises from where it stands to 12 blocks above it before it turns. */
    @Test
    public void aLiftRisesItsRangeAboveWhereItStands() {
        play(8);
        MovingActor lift = null;
        for (Object child : level.mChildren) {
            // Keeps the last match, so any MovingActor at 2000 or below is passed over.
            if (child instanceof MovingActor && ((MovingActor) child).z() > 2000) lift = (MovingActor) child;
        }
        float start = lift.A(), top = start;
        put(1600, 180);
        // 240 steps of STEP make 4 s of game time, enough for the lift to reach its top.
        for (int i = 0; i < 240; i++) {
            run(STEP);
            top = Math.max(top, lift.A());
        }
        // 12 blocks of 32 scene points each is 384 above the start, within 20.
        assertEquals(start + 12 * 32, top, 20);
    }

    /** Level 9: the falling platform stays put until the player stands on it, then falls with him; he can still jump, again and again. */
    @Test
    public void aFallingPlatformFallsOnceStoodOn() {
        play(9);
        MovingActor platform = find(MovingActor.class);
        float y = platform.A();
        run(1);
        // Delta 0: the platform must not move at all before it is stood on.
        assertEquals(y, platform.A(), 0);
        put(platform.z(), y + 80);
        run(1);
        // Falling more than 50 below its rest point shows the platform carried the player.
        assertTrue(platform.A() < y - 50);
        assertFalse(level.player.isDead);
        for (int jump = 0; jump < 2; jump++) {
            float ground = level.player.A();
            tap(1100, 80);
            run(0.2f);
            // The message names which of the two jumps failed.
            assertTrue("jump " + jump, level.player.A() > ground + 30);
            run(1);
        }
    }
}
