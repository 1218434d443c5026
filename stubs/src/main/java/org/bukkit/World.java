// Stand-in for Bukkit's org.bukkit.World, not the real API: a world's time, pvp, spawn and the
// lightning struck in it, with no engine behind them.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	private final String name;
	private final Location spawn;
	private final List<Location> strikes = new ArrayList<>();
	private long time;
	private boolean pvp = true;

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public void strikeLightning(Location location) {
		strikes.add(location);
	}

	@Override
	public String toString() {
		return name + ": time " + time + ", pvp " + pvp + ", spawn " + spawn + "\nlightning strikes: " + strikes;
	}
}
