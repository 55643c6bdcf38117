// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

// Paths are the game's.
public class PathNavigation {}
