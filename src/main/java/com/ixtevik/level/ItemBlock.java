/*
 * Handles a block in a level that releases the first entry of its item data once the player hits
 * it. step() tests the hit; the block's collected flag and the scene's shared hitAllowed flag keep
 * a hit from being handled twice. A coin is applied straight to the scene's count and score. Other
 * entries spawn a star, diamond, mushroom, flower or balloon as scene or item-layer children, each
 * with sounds. The block then calls bump().
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.BumpBlock;
import com.ixtevik.actor.timed.PopUpCoin;
import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class ItemBlock extends BumpBlock {
	/**
	 * Set once in step() and never cleared here, so each block gives out its contents at most
	 * once.
	 */
	private boolean collected = false;
	final LevelScene levelScene;
	final org.andengine.d.b.d itemData;

	ItemBlock(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d itemBlockData) {
		super(x, y, region, vbo, physicsWorld, fixtureDef);
		this.levelScene = levelScene;
		itemData = itemBlockData;

	}

	@Override
	public final void step() {
		// Releases its content only when the player bumps it from below
		if (! a(levelScene.camera) && levelScene.hitAllowed && !collected && levelScene.player.a(this) && levelScene.player.body.getLinearVelocity().y >= 0.0F && levelScene.player.A() < A() && Math.abs(levelScene.player.z() - z()) < B() / 2.0F && !levelScene.player.isDisabled) {
			collected = true;
			// Clearing the scene-wide flag stops any other block from accepting a hit until the
			// scene sets it back to true.
			levelScene.hitAllowed = false;
			org.andengine.d.b.i<org.andengine.d.b.g> itemsInside = itemData.e;
			// Only the first entry is read, so later entries are ignored. An empty list skips
			// spawning, but the block still bumps.
			if (itemsInside.size() != 0) {
				// The labelled block lets each item branch leave as soon as it has spawned,
				// skipping the remaining name checks.
				spawn:
				{
					if (itemsInside.get(0).a.equals("coin")) {
						++levelScene.coins;
						levelScene.updateCoins();
						if (levelScene.resources.coinSound != null) {
							levelScene.resources.coinSound.e();
						}

						BlockSoundCallback callback = new BlockSoundCallback(this);
						a(new org.andengine.b.b.b.b_2(0.1F, callback));
						levelScene.c(new PopUpCoin(this.z(), this.A() + this.D() / 2.0F + 20.0F + levelScene.resources.levelCoinRegion.c() / 2.0F, levelScene.resources.levelCoinRegion, levelScene.vbom));
						levelScene.addScore(50);
					} else {
						// Every non-coin entry plays the coin sound first, the balloon included.
						// Star and diamond then also play the catch sound.
						if (levelScene.resources.coinSound != null) {
							levelScene.resources.coinSound.e();
						}

						if (itemsInside.get(0).a.equals("star")) {
							if (levelScene.resources.mushroomCatchSound != null) {
								levelScene.resources.mushroomCatchSound.e();
							}

							BlockStarItem starItem = new BlockStarItem(this, this.z() + 1.0F, this.A() + 11.0F, levelScene.resources.starRegion, levelScene.vbom);
							levelScene.itemLayer.c(starItem);
							break spawn;
						}

						if (itemsInside.get(0).a.equals("diamond")) {
							if (levelScene.resources.mushroomCatchSound != null) {
								levelScene.resources.mushroomCatchSound.e();
							}

							BlockDiamondItem diamondItem = new BlockDiamondItem(this, this.z() + 1.0F, this.A() + this.D() / 2.0F + 20.0F, levelScene.resources.diamondRegion, levelScene.vbom);
							levelScene.c(diamondItem);
							break spawn;
						}

						if (itemsInside.get(0).a.equals("mush")) {
							if (levelScene.resources.mushroomAppearSound != null) {
								levelScene.resources.mushroomAppearSound.e();
							}

							// A mushroom is spawned, and onItemSpawned is called, only when
							// powerLevel is 0. At any other level a flower goes on the item layer
							// and no notification is sent.
							if (levelScene.player.powerLevel == 0) {
								BlockMushroomItem mushroomItem = new BlockMushroomItem(this, this.z(), this.A() + 10.0F, levelScene.resources.mushroomRegion, levelScene.vbom, levelScene.physicsWorld, org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129));
								levelScene.c(mushroomItem);
								levelScene.onItemSpawned();
							} else {
								BlockFlowerItem flowerItem = new BlockFlowerItem(this, this.z(), this.A() + 11.0F, levelScene.resources.flowerRegion, levelScene.vbom);
								levelScene.itemLayer.c(flowerItem);
							}
							break spawn;
						}

						if (itemsInside.get(0).a.equals("baloon")) {
							final org.andengine.c.e.e balloon = new org.andengine.c.e.e(this.z(), 800.0F, levelScene.resources.balloonRegion, levelScene.vbom);

							balloon.J();
							if (levelScene.resources.balloonSound != null) {
								levelScene.resources.balloonSound.e();
							}

							// Gives the balloon a 2.0-second modifier running from its own A() to
							// 160 above the block's A(), with BlockBalloonSpawn as the callback.
							balloon.a(new l(2.0F, balloon.A(), this.A() + 160.0F, new BlockBalloonSpawn(this, balloon)));
							
							// The two modifiers have swapped bounds, 0.95 to 1.05 and then 1.05 to
							// 0.95, each lasting 1.0, and are combined into one.
							org.andengine.c.a.h[] modifiers = new org.andengine.c.a.h[2];
							modifiers[0] = new o(1.0F, 0.95F, 1.05F);
							modifiers[1] = new o(1.0F, 1.05F, 0.95F);
							
							balloon.a(new org.andengine.c.a.i(new p(modifiers)));
							levelScene.c(balloon);
						}
					}
				}
			}

			// Runs for every accepted hit, whatever the block held.
			this.bump();
		}
	}
}
