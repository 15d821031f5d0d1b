/*
 * Turns each map object that LevelScene hands over into level content, chosen by a switch on the
 * object's type string. create works out the object's point, the map's end and its "to" property
 * once, builds the actor, and adds any non-null result to the level through c. The enemy
 * subclasses made here call touch, kick or harm every frame, and these share the
 * player-versus-enemy rules of LevelScene.resolveEnemyTouch. Balloons, pipes and holes get a Touch
 * handler whose action runs on the first contact. num reads integer properties and gives 0 when
 * one is absent.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.BalloonHideCallback;
import com.ixtevik.actor.BulletActor;
import com.ixtevik.actor.Enemy;
import com.ixtevik.actor.EnemyStompCallback;
import com.ixtevik.actor.KinematicActor;
import com.ixtevik.actor.LevelTransitionCallback;
import com.ixtevik.actor.MovingActor;
import com.ixtevik.actor.PlatformSpawner;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.actor.RespawnCallback;
import com.ixtevik.actor.RespawnHandler;
import com.ixtevik.actor.RotatingPlatform;
import com.ixtevik.actor.SeesawActor;
import com.ixtevik.actor.ZigzagPlatform;
import com.ixtevik.actor.physics.*;
import com.ixtevik.actor.timed.AnimatedEntity;
import com.ixtevik.core.GameResources;

// Creates the actor a map object names by its type (Tiled coordinates: top-left, y down, 704 px high).
public final class LevelActors {

    /**
     * Handles one object per call. Example: an object with a=64, b=320, c=32 and d=32 gives x = 64
     * + 16 = 80 and y = 704 - 320 - 16 = 368. On a map of 200 columns, end is 6400.
     */
    public static void create(final LevelScene level, final org.andengine.d.b.d object) {
        final GameResources resources = level.resources;
        final org.andengine.opengl.d.e vbo = level.vbom;
        final org.andengine.d.a.a.e world = level.physicsWorld;
        final org.andengine.b.a.a_2 camera = level.camera;
        final PlayerEntity player = level.player;
        final float x = object.a + object.c / 2.0f;
        final float y = 704.0f - object.b - object.d / 2.0f;
        final float end = level.map.getTileColumns() * 32.0f;
        // "to" is read for every object but only the pipe, respawn and hole cases use it; when
        // absent it is 0.
        final int to = num(object, "to");
        final org.andengine.c.b_2 actor = switch (object.getType()) {
            case "QuestionBlock" -> {
                QuestionBlock block = new QuestionBlock(level, x, y, resources.blockRegion, vbo, world, LevelScene.groundFixture, object, object.a / 32, object.b / 32);
                // The block's phase is the level's world and aM is three times that, so world 2
                // gives 6. activateBlock then puts the block in blockGrid at its column and row.
                block.phase = level.currentWorld;
                block.aM = block.phase * 3;
                level.activateBlock(block, true);
                yield block;
            }
            case "ItemBlock" -> new ItemBlock(level, x, y, resources.blockRegion, vbo, world, LevelScene.groundFixture, object);
            case "HiddenBlock" -> {
                // The argument order differs from QuestionBlock: here object.b / 32 fills the row
                // and object.a / 32 the column, matching HiddenBlock's constructor.
                LevelScene.HiddenBlock block = new LevelScene.HiddenBlock(level, x, y, resources.blockRegion, vbo, world, LevelScene.groundFixture, object.b / 32, object.a / 32, object);
                block.topBody.setActive(false);
                block.b(level.showHiddenBlocks);
                yield block;
            }
            case "Brick" -> {
                // The brick's y subtracts the object's full d rather than half of it, unlike the
                // shared y.
                LevelScene.TrampolineBrick brick = new LevelScene.TrampolineBrick(level, x, 704.0f - object.b - object.d, resources.brickRegion, vbo);
                brick.body = org.andengine.d.a.a.d.a(world, brick, BodyType.StaticBody, LevelScene.groundFixture);
                // Contacts.isFootOnGround matches this "ground" body tag, so the player's foot can
                // land on the brick and jump from it again.
                brick.body.setUserData("ground");
                yield brick;
            }
            // Coin: on a frame in which a non-disabled player overlaps it, it calls b(false) and
            // c(true) and gives one coin, 50 points and the coin sound.
            case "AnimatedEntity" -> new AnimatedEntity(x, y, resources.levelCoinRegion, vbo) {
                @Override
                public void updateLogic() {
                    if (game.player.a(this) && !game.player.isDisabled) {
                        b(false);
                        c(true);
                        game.coins++;
                        game.updateCoins();
                        game.addScore(50);
                        if (game.resources.coinSound != null) {
                            game.resources.coinSound.e();
                        }
                    }
                }
            };
            case "Enemy" -> {
                // Only this plain Enemy kind adds to enemyCount; none of the other enemy types
                // here changes it.
                level.enemyCount++;
                yield new Enemy(x, y, resources.platformRegion, vbo, world, LevelScene.groundFixture) {
                    boolean landed;

                    @Override
                    public void onUpdate() {
                        // landed goes false as soon as the player stops overlapping. A new landing
                        // therefore needs player.A() above the enemy's A(), a y velocity of 0 or
                        // less and touchingPlayer false, and it schedules one EnemyStompCallback
                        // 0.2 later.
                        if (!player.a(this)) {
                            landed = false;
                        } else if (!landed && !touchingPlayer && player.A() > A() && player.body.getLinearVelocity().y <= 0.0f) {
                            landed = true;
                            a(new org.andengine.c.a.c(0.2f, new EnemyStompCallback(this, level)));
                        }
                    }
                };
            }
            // Each body-based enemy keeps its own touching flag and feeds it back into touch or
            // kick every frame. A contact that lasts is then handled only on its first frame,
            // because resolveEnemyTouch returns 2 at once while touching is true.
            case "WalkingEnemy" -> new WalkingEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    // true lets a player be stomped onto this enemy. The platform-like kinds below
                    // pass false, so any contact with them hurts a player who has no star power
                    // and is not in inAction.
                    touching = touch(level, this, touching, true);
                }
            };
            case "WalkingEnemy2" -> new WalkingEnemy2(x, y, resources.enemyRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            // Shell kinds go through kick, so a player can send a still shell on its way.
            case "WalkingEnemy3" -> new WalkingEnemy3(x, y, resources.shellRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = kick(level, this, touching);
                }
            };
            case "RollingEnemy" -> new RollingEnemy(x, y, resources.shellRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = kick(level, this, touching);
                }
            };
            case "RollingShellEnemy" -> new RollingShellEnemy(x, y, resources.shellRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            case "PatrolEnemy" -> new PatrolEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            case "PatrolPlatformEnemy" -> new PatrolPlatformEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            // The "shadow" property turns on the last constructor flag only when it is exactly 1.
            case "DropperEnemy" -> new DropperEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera, num(object, "shadow") == 1) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            case "DroppingPlatform" -> new DroppingPlatform(x, y, resources.enemyRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, false);
                }
            };
            case "FallingBlock" -> new FallingBlock(x, y, resources.enemyRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera, level) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, false);
                }
            };
            case "FallingBlockEnemy" -> new FallingBlockEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    // Only a dynamic body is checked against the player and the fireballs, so this
                    // enemy does nothing on contact while its body has any other type.
                    if (body.getType() == BodyType.DynamicBody) {
                        touching = touch(level, this, touching, false);
                    }
                }
            };
            // The type "physics.FallingPlatform" builds the class from the physics package; the
            // plain "FallingPlatform" case further down builds a different class with another
            // constructor.
            case "physics.FallingPlatform" -> {
                com.ixtevik.actor.physics.FallingPlatform platform = new com.ixtevik.actor.physics.FallingPlatform(x, y, resources.blockRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                    boolean touching;

                    @Override
                    public void updateBehavior() {
                        if (body.getType() == BodyType.DynamicBody) {
                            touching = touch(level, this, touching, false);
                        }
                    }
                };
                platform.hidden = num(object, "hidden") == 1;
                // This case alone among the types here adds its actor to level.enemies.
                level.enemies.add(platform);
                yield platform;
            }
            // Uses 704 - object.b for y instead of the shared centre, and builds no physics body;
            // harm handles the contact.
            case "HoppingEnemy" -> new HoppingEnemy(x, 704.0f - object.b, resources.enemyRegion, vbo, camera, num(object, "mirrored") == 1) {
                @Override
                public void onUpdate() {
                    harm(level, this);
                }
            };
            case "HoppingEnemy2" -> new HoppingEnemy2(x, y, resources.enemyRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera, level) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            case "JumpingChaserEnemy" -> new JumpingChaserEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            case "PlatformTrapEnemy" -> new PlatformTrapEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera, level) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, false);
                }
            };
            case "RandomEventSprite" -> new RandomEventSprite(x, y, resources.enemyRegion, vbo, camera) {
                @Override
                public void onUpdate() {
                    harm(level, this);
                }
            };
            case "RandomWalker" -> new RandomWalker(x, y, resources.enemyRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, true);
                }
            };
            case "SlidingBlockEnemy" -> new SlidingBlockEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, false);
                }
            };
            case "SlidingEnemy" -> new SlidingEnemy(x, y, resources.enemyRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, false);
                }
            };
            case "SwoopingEnemy" -> new SwoopingEnemy(x, y, resources.enemyRegion, vbo, camera) {
                @Override
                public void onAction() {
                    harm(level, this);
                }
            };
            case "BulletEnemy" -> new BulletEnemy(x, y, resources.bulletRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera) {
                boolean touching;

                @Override
                public void updateBehavior() {
                    touching = touch(level, this, touching, false);
                }
            };
            case "TrapPlatform" -> {
                Projectile projectile = new Projectile(x, y, resources.bulletRegion, vbo, world, BodyType.KinematicBody, enemyFixture(), camera) {
                    boolean touching;

                    @Override
                    public void updateBehavior() {
                        touching = touch(level, this, touching, true);
                    }
                };
                // Any positive "direction" gives 1; zero, a negative value or no property at all
                // gives -1.
                projectile.direction = num(object, "direction") > 0 ? 1 : -1;
                yield projectile;
            }
            // PulseShooter and LevelBoss receive the player and the level and get no contact
            // wrapper here; "boss" and "world" read as 0 when absent.
            case "TimedSpawnEnemy" -> new PulseShooter(level, x, y, resources.enemyRegion, vbo, world, BodyType.StaticBody, enemyFixture(), camera, player, level);
            case "BossEnemy" -> new LevelBoss(level, x, y, resources.bossRegion, vbo, world, BodyType.DynamicBody, enemyFixture(), camera, num(object, "boss"), player, level, num(object, "world"));
            // "mode" and "range" come from the map object, and the empty update override adds no
            // behaviour of its own.
            case "MovingActor" -> new MovingActor(x, y, resources.platformRegion, vbo, world, BodyType.KinematicBody, LevelScene.groundFixture, camera, num(object, "mode"), player, num(object, "range"), 1) {
                @Override
                public void update() {
                }
            };
            case "FallingPlatform" -> new FallingPlatform(level, x, y, resources.platformRegion, vbo, world, BodyType.KinematicBody, LevelScene.groundFixture, camera, player, 0);
            case "PlatformSpawner" -> {
                // The spawner's platforms are added to the level one by one here, and the case
                // yields null so the final c call adds nothing more.
                for (KinematicActor platform : new PlatformSpawner().createPlatforms(object, resources.platformRegion, vbo, world, LevelScene.groundFixture, camera, player, 0)) {
                    level.c(platform);
                }
                yield null;
            }
            case "RotatingPlatform" -> new RotatingPlatform(x, y, resources.platformRegion, vbo, world, BodyType.KinematicBody, LevelScene.groundFixture, camera, player, level) {
                @Override
                public void updateBehavior() {
                }
            };
            case "ZigzagPlatform" -> new ZigzagPlatform(x, resources.platformRegion, vbo, world, BodyType.KinematicBody, LevelScene.groundFixture, camera, player, num(object, "phase")) {
                @Override
                public void updateBehavior() {
                }
            };
            // Gets its own fixture definition, built with the same arguments as groundFixture
            // apart from a first argument of 1.0 instead of 0.0.
            case "SeesawActor" -> new SeesawActor(x, y, resources.platformRegion, vbo, world, BodyType.DynamicBody, org.andengine.d.a.a.d.a(1.0f, 0.0f, 1.0f, false, (short) 1, (short) -1), camera, player) {
                @Override
                public void step() {
                }
            };
            case "Balloon" -> {
                final org.andengine.c.e.e balloon = new org.andengine.c.e.e(x, y, resources.balloonRegion, vbo);
                // On the first touch the balloon's A() target becomes 900 over 2.0, ending in
                // BalloonHideCallback. The ride uses bonusX, bonusCameraMinX and bonusCameraMaxX,
                // which LevelScene reads from the map's pipeX, pipeY and pipeSpeed properties.
                balloon.a(new Touch(level, balloon) {
                    @Override
                    void run() {
                        balloon.a(new org.andengine.c.a.l(2.0f, balloon.A(), 900.0f, new BalloonHideCallback(player, balloon)));
                        player.rideBalloon(balloon, level.bonusX, level.bonusCameraMinX, level.bonusCameraMaxX);
                    }
                });
                yield balloon;
            }
            case "LevelTransitionCallback", "RespawnCallback" -> {
                final org.andengine.c.b.b_2 pipe = new org.andengine.c.b.b_2(x, y, object.c, object.d, vbo);
                pipe.a(new Touch(level, pipe) {
                    @Override
                    void run() {
                        // inAction makes resolveEnemyTouch and harm leave the player unhurt while
                        // the pipe moves it.
                        player.inAction = true;
                        player.isWarping = true;
                        player.isInPipe = false;
                        player.stopMovement();
                        // A kinematic body with zero velocity is not pulled by gravity, so the
                        // modifier alone moves the player.
                        player.body.setType(BodyType.KinematicBody);
                        player.body.setLinearVelocity(0.0f, 0.0f);
                        // The modifier moves the player's A() down by one D() over 1.0; for
                        // example A() 300 and D() 64 give 236. "RespawnCallback" objects end in
                        // RespawnCallback with -64 and end, and all other objects end in
                        // LevelTransitionCallback with 442 and end, both given "to".
                        player.a(new org.andengine.c.a.l(1.0f, player.A(), player.A() - player.D(), "RespawnCallback".equals(object.getType())
                                ? new RespawnCallback(player, level, -64.0f, end, to) : new LevelTransitionCallback(player, to, 442.0f, end, level)));
                    }
                });
                yield pipe;
            }
            case "RespawnHandler" -> {
                final org.andengine.c.b.b_2 hole = new org.andengine.c.b.b_2(x, y, object.c, object.d, vbo);
                hole.a(new Touch(level, hole) {
                    @Override
                    void run() {
                        // The hole schedules RespawnHandler 0.1 later with "to" and the map end
                        // rather than acting at once.
                        level.a(new org.andengine.b.b.b.b_2(0.1f, new RespawnHandler(player, to, end)));
                    }
                });
                yield hole;
            }
            case "enemy_obstacle" -> {
                // Only a static body tagged "enemy_obstacle" is made; no entity goes to the scene.
                org.andengine.d.a.a.d.a(world, x, y, object.c, object.d, BodyType.StaticBody, LevelScene.obstacleFixture).setUserData("enemy_obstacle");
                yield null;
            }
            default -> null;
        };
        // The spawner, the obstacle and any unknown type yield null and are skipped here.
        if (actor != null) {
            level.c(actor);
        }
    }

    static FixtureDef enemyFixture() {
        // Builds a new definition on each call, from the same arguments as
        // LevelScene.defaultFixture.
        return org.andengine.d.a.a.d.a(1.0f, 0.0f, 0.0f, false, (short) 8, (short) -1);
    }

    /**
     * Returns the value of the first property with a matching name, parsed as an int; with no
     * match it returns 0, and a value that is not an integer throws NumberFormatException.
     */
    static int num(org.andengine.d.b.d object, String name) {
        for (org.andengine.d.b.g property : object.e) {
            if (property.a.equals(name)) {
                return Integer.parseInt(property.b);
            }
        }
        return 0;
    }

    // the player against an enemy (stomp, star, hurt) and the player's fireballs against it
    static boolean touch(LevelScene level, BaseEnemy enemy, boolean touching, boolean stompable) {
        // result is true for any contact, whether it ended as 2 or 3, and the caller stores it as
        // touching for the next frame.
        boolean result = LevelScene.resolveEnemyTouch(level, level.player, enemy, touching, stompable) != 1;
        // The fireballs are checked on every frame, whatever the player outcome was. Each one
        // whose body is active and overlaps a live enemy hits it and explodes; negative speed
        // gives hitSide 1, any other speed gives -1.
        for (int i = 0; i < level.bullets.size(); i++) {
            BulletActor bullet = (BulletActor) level.bullets.get(i);
            if (!enemy.dead && bullet.body.isActive() && enemy.a(bullet)) {
                enemy.hitSide = bullet.speed < 0.0f ? 1 : -1;
                enemy.onHit();
                bullet.explode();
            }
        }
        return result;
    }

    // a still shell is kicked away from the player who touches it
    static boolean kick(LevelScene level, BaseEnemy shell, boolean touching) {
        shell.bounceCount = level.player.z() < shell.z() ? -1 : 1;
        // A shell that is stunned or has maxSpeed 0 is hit with hitSide 0 on the first frame of
        // contact, and the player is not hurt. Returning true makes touching true, so the next
        // frames go to touch, which returns 2 with no effect until the contact ends. A shell that
        // is moving goes straight to touch, where it can be stomped or hurt the player.
        if (!touching && (shell.stunned || shell.maxSpeed == 0.0f) && !shell.dead && !level.player.isDisabled && level.player.a(shell)) {
            shell.hitSide = 0;
            shell.onHit();
            return true;
        }
        return touch(level, shell, touching, true);
    }

    // a sprite enemy without a body: it hurts the player who touches it, a star ends it
    static void harm(LevelScene level, org.andengine.c.e.e sprite) {
        // harm keeps no touching flag, so its checks run on every frame of contact.
        PlayerEntity player = level.player;
        if (player.isDisabled || !player.a(sprite)) {
            return;
        }
        // A starred player removes the sprite with b(false) and c(true) and gets 100 points.
        // Otherwise a player not in inAction shrinks, and any result of shrink() other than 1
        // leads to onDeath.
        if (player.isStarred) {
            sprite.b(false);
            sprite.c(true);
            level.addScore(100);
        } else if (!player.inAction) {
            if (player.shrink() == 1) {
                player.playHurtAnimation();
            } else {
                player.onDeath();
            }
        }
    }

    // runs once when the player first touches the entity
    abstract static class Touch implements org.andengine.b.b.c {
        final LevelScene level;
        final org.andengine.c.b_2 entity;
        boolean done;

        Touch(LevelScene level, org.andengine.c.b_2 entity) {
            this.level = level;
            this.entity = entity;
        }

        abstract void run();

        @Override
        public final void a_(float pSecondsElapsed) {
            // done is set before run(), so run happens at most once for each Touch; nothing here
            // detaches the handler, and done alone blocks later frames.
            if (!done && !level.player.isDisabled && level.player.a(entity)) {
                done = true;
                run();
            }
        }

        @Override
        public final void y_() {
        }
    }
}
