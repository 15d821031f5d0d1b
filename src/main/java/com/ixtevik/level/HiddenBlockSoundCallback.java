/*
 * Timer callback that HiddenBlock.step schedules 0.1 after a coin is given; it calls e() on the
 * level's hitBlockSound when loaded.
 */
package com.ixtevik.level;

final class HiddenBlockSoundCallback
  implements org.andengine.b.b.b.a_2
{
  final LevelScene.HiddenBlock block;
  
  HiddenBlockSoundCallback(LevelScene.HiddenBlock block)
  {
    this.block = block;
  }
  
  @Override
  public final void a(org.andengine.b.b.b.b_2 timerHandler)
  {
    if (block.level.resources.hitBlockSound != null) {
      block.level.resources.hitBlockSound.e();
    }
  }
}
