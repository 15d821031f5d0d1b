package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.ixtevik.actor.FallingActor;
import com.ixtevik.actor.timed.SlidingEntity;
import com.ixtevik.core.GameResources;
import com.robinjungle.superworld2.R;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class LevelScene$5 extends FallingActor {
    private boolean collected = false;

    final LevelScene level;

    final int row;
    final int column;
    final org.andengine.d.b.d itemData;

    LevelScene$5(final LevelScene l, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo,
            org.andengine.d.a.a.e physicsWorld, FixtureDef itemfixture, int row, int column, org.andengine.d.b.d itemData) {
        super(x, y, region, vbo, physicsWorld, itemfixture);
        level = l;
        this.row = row;
        this.column = column;
        this.itemData = itemData;
    }

    @Override
    public final void step() {
        if (a(level.camera))
            return;
        if(!level.hitAllowed || collected)
            return;
        if(!level.player.a(this))
            return;
        if(level.player.body.getLinearVelocity().y<0)
            return;
        if(level.player.A()-level.player.D()/2+level.player.D()/3*level.player.I()>=A()-32)
            return;
        if(Math.abs(level.player.z()-z())>16)
            return;
        if(level.player.isDisabled)
            return;
        this.collected = true;
        level.hitAllowed = false;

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

        if (list.size() != 0) {
            if (list.get(0).a.equals("coin")) {
                level.coins += 1;
                level.updateCoins();
                if (level.resources.coinSound != null) {
                    level.resources.coinSound.e();
                }
                TriggerCallback callback = new TriggerCallback(this);
                org.andengine.b.b.b.b_2 coinSpawn = new org.andengine.b.b.b.b_2(0.1f, callback);
                a(coinSpawn);

                // Pop up a coin from the block
                level.c(new SlidingEntity(
                        z(), this.A() + this.D() / 2 + 20 + level.resources.levelCoinRegion.c() / 2,
                        level.resources.levelCoinRegion, level.vbom));

                level.addScore(50);
            } else {
                if (level.resources.coinSound != null) {
                    level.resources.coinSound.e();
                }

                if (list.get(0).a.equals("star")) {
                    // Pop up a star
                    if (level.resources.mushroomCatchSound != null) {
                        level.resources.mushroomCatchSound.e();
                    }

                    org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129);
                    CoinPickup starItem = new CoinPickup(this,
                            z(), ((float) this.A()) + 11, level.resources.starRegion, level.vbom);
                    level.itemLayer.c(starItem);
                } else if (list.get(0).a.equals("diamond")) {
                    // Pop up a diamond
                    if (level.resources.mushroomCatchSound != null) {
                        level.resources.mushroomCatchSound.e();
                    }
                    org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129);
                    MushroomPickup diamondItem = new MushroomPickup(this, z() + 1, this.A() + this.D() / 2 + 20, level.resources.diamondRegion, level.vbom);
                    level.c(diamondItem);

                } else if (list.get(0).a.equals("mush")) {
                    // Pop up a mushroom
                    if (level.resources.mushroomAppearSound != null) {
                        level.resources.mushroomAppearSound.e();
                    }
                    if (level.player.powerLevel == 0) {
                        // Small player: spawn a physics-driven mushroom
                        KeyPickup mushroomItem = new KeyPickup(this,
                                z(), this.A() + 10, level.resources.mushroomRegion, level.vbom, level.physicsWorld,
                                org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129));
                        level.itemLayer.c(mushroomItem);
                    } else {
                        // Otherwise spawn the super mushroom
                        StarPickup super_mush = new StarPickup(this,
                                z(), this.A() + 11, level.resources.flowerRegion, level.vbom);

                        level.itemLayer.c(super_mush);
                    }
                }

                else if (list.get(0).a.equals("baloon")) {
                    org.andengine.c.e.e balloon = new org.andengine.c.e.e(
                            z(), 800, level.resources.balloonRegion, level.vbom);
                    balloon.J();

                    if (level.resources.balloonSound != null) {
                        level.resources.balloonSound.e();
                    }

                    l ea = new l(2f,
                            balloon.A(),  // Move the balloon to 160 px from the block's y.
                            this.A() + 160,
                            new MoveCallback(this, balloon));
                    balloon.a(ea);
                    org.andengine.c.a.h[] eml = {new o(1.f, 0.95f, 1.05f), new o(1.f, 1.05f, 0.95f)};
                    p ELEA = new p(eml);
                    balloon.a(new org.andengine.c.a.i(ELEA));
                    level.c(balloon);
                }
            }
        }
        level.hiddenBlocks += 1;
        bottomBody.setActive(true);

        if (!level.prefs.getBoolean("hiddenFound") && level.resources.googleApiClient.isConnected()) {
            Games.Achievements.unlock(GameResources.getInstance().googleApiClient,
                    GameResources.getInstance().activity.getString(R.string.achievement_first_hidden_block_found));
            level.prefs.edit()
                    .putBoolean("hiddenFound", true)
                    .apply();
        }

        if(level.deferred)
            this.startSequence();
    }

}
