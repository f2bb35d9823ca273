// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit;

public class World {
	private final String name;
	private final Location spawn;

	public World(String name, double x, double y, double z) {
		this.name = name;
		this.spawn = new Location(this, x, y, z);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}
}
