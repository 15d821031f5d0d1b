package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.BreakableBlock;
import com.ixtevik.actor.timed.PopUpCoin;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

/**
 * A block whose item list decides each hit: index 1 is the next item, and a size of 1 means
 * nothing is left. A hit counts only while hitAllowed is true, the block is unused and back at
 * baseY, and a player who is not disabled touches it from below within B()/2 of its z.
 */
final class QuestionBlock extends BreakableBlock {
	final LevelScene levelScene;
	final org.andengine.d.b.d itemData;
	final int column, row;
	private boolean blockUsed = false;
	/**
	 * Starts true and is cleared by QuestionBlockResetCallback 3 seconds after a coin hit; the
	 * next hit after that pays one last coin and uses the block.
	 */
	boolean coinReady = true;
	/**
	 * Keeps the final coin to a single payout.
	 */
	private boolean coinGiven = false;
	/**
	 * Field initializers run after the super constructor, so this holds A() as it stands then;
	 * hits are ignored until A() is exactly this value again.
	 */
	private float baseY = this.A();

	QuestionBlock(final LevelScene levelScene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObject, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef, final org.andengine.d.b.d blockData, final int column, final int row) {
		super(pX, pY, pTextureRegion, pVertexBufferObject, physicsWorld, fixtureDef);
		this.levelScene = levelScene;
		this.itemData = blockData;
		this.column = column;
		this.row = row;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public final void update() {
		// check if the object is on screen
		if(!a(levelScene.camera)) {
			// if the block is ready to be activated
			if(levelScene.hitAllowed) {
				// if the block has not been used yet and is at rest
				if(levelScene.player.powerLevel > 0 && !blockUsed && this.A() == baseY || levelScene.player.powerLevel == 0 && !blockUsed && this.A() == baseY) {
					// check collision with character
					if(levelScene.player.a(this)) {
						// if player is moving up
						if(levelScene.player.body.getLinearVelocity().y >= 0) {
							// if player is below the block
							if(levelScene.player.A() < this.A()){
								// if player is centered
								if(Math.abs(levelScene.player.z() - this.z()) < this.B()/2) {
									// if player is not dead
									if(!levelScene.player.isDisabled) {
										// fetch the item list
										final org.andengine.d.b.i<org.andengine.d.b.g> items = itemData.e;
										// disable block
										levelScene.hitAllowed = false;
										// a big player uses up a block without items
										if(levelScene.player.powerLevel > 0 && items.size() == 1) {
											// With only index 0 left, a big player uses the block
											// up, while a small player leaves it hittable.
											blockUsed = true;
										}
										// if top item is a coin
										if(items.size() > 1) {
											// Items are matched as exact strings: "coin", "star",
											// "diamond", "mush" and "baloon", spelled as here.
											if(items.get(1).a.equals("coin")) {
												// While coinReady holds, each hit pays a coin, 50
												// points and a popping coin, and the block stays
												// usable.
												if(coinReady) {
													// play coin spawn sound
													if(levelScene.resources.coinSound != null) levelScene.resources.coinSound.e();
													// set counter
													levelScene.coins++;
													levelScene.updateCoins();
													// set timer
													QuestionBlock.this.a(new org.andengine.b.b.b.b_2(0.1f, new QuestionBlockFirstSound(QuestionBlock.this)));
		
													// add spawning coin
													levelScene.c(new PopUpCoin(
															QuestionBlock.this.z(),
															QuestionBlock.this.A() + QuestionBlock.this.D()/2 + 20 + levelScene.resources.levelCoinRegion.c()/2,
															levelScene.resources.levelCoinRegion,
															levelScene.vbom));
		
													levelScene.addScore(50);
												} else {
													// set the block tile
													aM = (phase + 1) * 3 - 2;
													// Once the coin timer has run out, this hit uses the
													// block for good.
													blockUsed = true;
													// add coin
													if(!coinGiven) {
														levelScene.coins++;
														levelScene.updateCoins();
														// play coin sound
														if(levelScene.resources.coinSound != null) levelScene.resources.coinSound.e();
														// set timer
														QuestionBlock.this.a(new org.andengine.b.b.b.b_2(0.1f, new QuestionBlockSecondSound(QuestionBlock.this)));
		
														// add spawning coin
														levelScene.c(new PopUpCoin(
																QuestionBlock.this.z(),
																QuestionBlock.this.A() + QuestionBlock.this.D()/2 + 20 + levelScene.resources.levelCoinRegion.c()/2,
																levelScene.resources.levelCoinRegion,
																levelScene.vbom));
		
														levelScene.addScore(50);
														coinGiven = true;
													}
												}
											// item is non-coin, play item spawn sound
											} else {
		
												// play block sound
												if(levelScene.resources.coinSound != null) levelScene.resources.coinSound.e();
		
												// star check
												if(items.get(1).a.equals("star")) {
													// play sound
													if(levelScene.resources.mushroomCatchSound != null) levelScene.resources.mushroomCatchSound.e();
													// spawn item
													final StarItem star = new StarItem(
															QuestionBlock.this,
															QuestionBlock.this.z() + 1,
															QuestionBlock.this.A() + 11,
															levelScene.resources.starRegion,
															levelScene.vbom);
													// add
													levelScene.itemLayer.c(star);
												// diamond check
												} else if(items.get(1).a.equals("diamond")) {
													// play sound
													if(levelScene.resources.mushroomCatchSound != null) levelScene.resources.mushroomCatchSound.e();
													// spawn item
													final DiamondItem diamond = new DiamondItem(
															QuestionBlock.this,
															QuestionBlock.this.z() + 1,
															QuestionBlock.this.A() + QuestionBlock.this.D()/2 + 20,
															levelScene.resources.diamondRegion,
															levelScene.vbom);
													// add
													levelScene.c(diamond);
												// mush check
												} else if(items.get(1).a.equals("mush")) {
													// play sound
													if(levelScene.resources.mushroomAppearSound != null) levelScene.resources.mushroomAppearSound.e();
													// Only a player at powerLevel 0 gets the mushroom;
													// any other level, negative included, gets a flower.
													if(levelScene.player.powerLevel == 0) {
														// spawn item
														final MushroomItem mushroom = new MushroomItem(
																QuestionBlock.this,
																QuestionBlock.this.z(),
																QuestionBlock.this.A() + 10,
																levelScene.resources.mushroomRegion,
																levelScene.vbom,
																levelScene.physicsWorld,
																org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 4, (short) 129));
														// add
														levelScene.itemLayer.c(mushroom);
													} else {
														// spawn item
														final FlowerItem flower = new FlowerItem(
																QuestionBlock.this,
																QuestionBlock.this.z(),
																QuestionBlock.this.A() + 11,
																levelScene.resources.flowerRegion,
																levelScene.vbom);
														// add
														levelScene.itemLayer.c(flower);
													}
												// balloon check
												} else if(items.get(1).a.equals("baloon")) {
													// spawn item
													final org.andengine.c.e.e balloon = new org.andengine.c.e.e(
															QuestionBlock.this.z(),
															800,
															levelScene.resources.balloonRegion,
															levelScene.vbom);
													balloon.J();
													// play sound
													if(levelScene.resources.balloonSound != null) levelScene.resources.balloonSound.e();
													// move up
													final float startY = balloon.A();
													// BlockSpawn is not involved here: BalloonSpawn,
													// passed with the motion below, is what later arms
													// the ride check.
													final float endY = QuestionBlock.this.A() + 160;
													// motion and callback
													balloon.a(new l(2, startY, endY, new BalloonSpawn(QuestionBlock.this,balloon)));
													// pulsating
													final org.andengine.c.a.h[] shapes = new org.andengine.c.a.h[] {
													    new o(1, 0.95f, 1.05f),
													    new o(1, 1.05f, 0.95f) };
													final p sequenceShapeModifier = new p(shapes);
													// sequence repeater
													final org.andengine.c.a.i modifierUntilEnd = new org.andengine.c.a.i(sequenceShapeModifier);
													balloon.a(modifierUntilEnd);
													// add balloon
													levelScene.c(balloon);
												}
											}
										}
		
										// A second look at the same list decides the block's state
										// after the spawn above.
										if(items.size() > 1) {
											// item still left in list
											if(items.get(1).a.equals("coin")) {
												// stop giving coins after a delay
												bump(false);
												// Each coin hit schedules another 3-second reset;
												// all of them only clear coinReady, so extra timers
												// change nothing more.
												final org.andengine.b.b.b.a_2 reset = new QuestionBlockResetCallback(QuestionBlock.this);
												a(new org.andengine.b.b.b.b_2(3.0f, reset));
											} else {
												// mark block as used
												blockUsed = true;
												// Any non-coin item uses the block after one hit,
												// even if more entries follow in the list.
												bump(false);
												// phase 0 gives tile 1 and phase 2 gives 7; the coin
												// branch's (phase + 1) * 3 - 2 gives the same value.
												aM = phase * 3 + 1;
											}
										} else {
											// no items left
											if(levelScene.player.powerLevel > 0) {
												// With the list empty, a big player breaks the block
												// for 10 points, spawns debris and deactivates it; a
												// small player only bumps it, and it stays hittable.
												levelScene.blocksDestroyed++;
												levelScene.addScore(10);
												// move up
												bump(true);
												// trigger sound
												if(levelScene.resources.blockDestroyedSound != null) levelScene.resources.blockDestroyedSound.e();
												// disable block
												LevelScene.spawnDebris(levelScene, z(), A(), phase);
												levelScene.activateBlock(this, false);
												// check left side
												if(column > 1) {
													// column - 2 indexes blockGrid, so column must
													// exceed 1; column 2 checks blockGrid[0][row]. If
													// that slot is empty, a 64 by 32 static body tagged
													// "enemy_obstacle" is placed 16 (64 * 0.25) past A()
													// + B()/2.
													if(levelScene.blockGrid[column-2][row] == null)
														// add top obstacle
														org.andengine.d.a.a.d.a(
																levelScene.physicsWorld,
																z(),
																A() + B()/2 + 64*0.25f,
																64,
																64*0.5f,
																BodyDef.BodyType.StaticBody,
																LevelScene.obstacleFixture
																).setUserData("enemy_obstacle");
												}
											} else {
												// play coin sound
												if(levelScene.resources.coinSound != null) levelScene.resources.coinSound.e();
												// move up
												bump(false);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
