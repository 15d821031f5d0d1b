/* Stand-in for the game's native library libengine2d.so: GameActivity's native n(Context), which does nothing. */
void Java_robin_jungle_world2_GameActivity_n(void *env, void *cls, void *context) {}
