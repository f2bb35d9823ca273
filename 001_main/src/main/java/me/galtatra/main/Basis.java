/*
 * Pairs a base name with the location it stands for.
 */
package me.galtatra.main;

import org.bukkit.Location;

public class Basis {
	
	public String name;
	public Location location;	
	public Basis(String name, Location location) {
		this.name = name;
		this.location = location;
	}
}
