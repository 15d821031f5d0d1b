package com.ixtevik.level;

public final class LevelActors {

    public static void create(LevelScene level, org.andengine.d.b.d object) {
    }
}
