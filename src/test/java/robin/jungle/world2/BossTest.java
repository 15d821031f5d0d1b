package robin.jungle.world2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.Games;
import com.ixtevik.actor.physics.BossEnemy;
import com.robinjungle.superworld2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A boss is beaten by stomps, as many as its type's hit points; its end finishes the level (or, the last one, the game). */
@RunWith(RobolectricTestRunner.class)
public class BossTest extends GameDriver {
    BossEnemy boss;

    /**
     * Drops the player onto the boss again and again, each time from just above it: a deep landing would still overlap
     * the boss on the rebound, which hurts him once the boss's shells share its touching flag (level 140).
     */
    void stompTheBoss(int levelNumber) {
        play(levelNumber);
        boss = find(BossEnemy.class);
        // At most 60 drops of 0.5 s, 30 s of game time, before the test gives up.
        for (int i = 0; i < 60 && !boss.dead; i++) {
            // Stops any leftover motion so each drop starts from rest.
            level.player.body.setLinearVelocity(0, 0);
            // Leads the boss by 3 times its horizontal velocity, so the player lands where it will
            // be.
            put(boss.z() + boss.body.getLinearVelocity().x * 3, boss.A() + boss.D() * boss.I() / 2 + 50);
            run(0.5f);
        }
        assertTrue(boss.dead);
        assertFalse(level.player.isDead);
    }

    @Test
    public void beatingTheBossOfLevel20UnlocksTheNextWorld() {
        stompTheBoss(20);
        int score = level.score;
        run(4);
        // The finish bonus is 7000 plus 500 per health point left; with 3 health it adds 8500.
        assertEquals(score + 7000 + 500 * level.player.health, level.score);
        assertTrue(screen(), screen().contains("\"Level Complete!\""));
        // Beating level 20's boss saves "world_unlocked1" in the billing prefs.
        assertTrue(activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("world_unlocked1", false));
    }

    @Test
    public void theLastBossFinishesTheGame() {
        stompTheBoss(140);
        run(4);
        assertTrue(screen(), screen().contains("Rectangle(GameFinishedPanel)"));
        assertTrue(screen(), screen().contains("\"Congratulations! You finished the game!\""));
        // Games is a test double here whose unlocked set records achievements.
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_14th_boss_killed)));
        tap(600, 200);
        run(1);
        // Tapping the finished panel returns to the level map, on world 7.
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.LevelMapScene\n"));
        assertTrue(screen(), screen().contains("\"World 7\""));
    }
}
