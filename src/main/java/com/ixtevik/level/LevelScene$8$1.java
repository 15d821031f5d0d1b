package com.ixtevik.level;

import com.ixtevik.actor.Brick;
import com.ixtevik.actor.BrickBounceCallback;
import com.ixtevik.actor.BrickHitCallback;
import com.ixtevik.actor.PlayerEntity;

final class LevelScene$8$1 implements org.andengine.b.b.b.a_2 {
    final LevelScene$8 owner;
    final Brick brick;

    LevelScene$8$1(final LevelScene$8 owner, final Brick brick) {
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
            if (target.restY == -99.0f) {
                target.restY = target.body.getPosition().y;
            }
            target.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.05f, new BrickBounceCallback(target)), 5));
            target.b(new long[]{0L, 50L, 200L}, new BrickHitCallback(target, player));
        } else {
            owner.bouncing = false;
        }
    }
}
