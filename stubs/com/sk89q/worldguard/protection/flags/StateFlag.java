// Stand-in for WorldGuard 7.
package com.sk89q.worldguard.protection.flags;

public record StateFlag(String name, boolean def) {}
