/*
 * Runs when the exit walk's modifier finishes its two-argument callback: adds a 1.5-second a_2
 * modifier to the player, clears aF, sets the idle frame, and schedules a LevelResultTimer 1.5
 * seconds later.
 */
package com.ixtevik.actor;

final class ExitWalkListener implements org.andengine.c.a.h.a_2
{
    final LevelCompleteHandler handler;
    
    ExitWalkListener(final LevelCompleteHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void a(final org.andengine.g.g.g modifier, final Object pData) {
        this.handler.player.a(new org.andengine.c.a.a_2(1.5f, 1.0f, 0.0f));
        this.handler.player.aF = false;
        this.handler.player.setIdleState();
        this.handler.player.a(new org.andengine.b.b.b.b_2(1.5f, new LevelResultTimer(this)));
    }
    
    @Override
    public final void a(final Object pData) {
    }
}
