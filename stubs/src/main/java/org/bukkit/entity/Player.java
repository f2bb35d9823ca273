// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.PlayerInventory;

/** A player on the stand-in server; every message and change is printed by the server. */
public class Player implements CommandSender, OfflinePlayer {
	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Set<String> permissions = new HashSet<String>();
	private final Set<String> hidden = new HashSet<String>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;
	private boolean online = true;
	private boolean teleported;

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Grants a permission; an op holds every permission, as no plug-in declares them. */
	public void grant(String permission) {
		permissions.add(permission);
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean isOnline() {
		return online;
	}

	public Location getLocation() {
		return location;
	}

	public org.bukkit.World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to;
		teleported = true;
		server.print("* " + name + " teleported to " + to);
		return true;
	}

	public boolean teleport(Player other) {
		return teleport(other.getLocation());
	}

	/** Walks to a place; the move takes unless a listener of the move event teleports this player. */
	public void move(Location to) {
		teleported = false;
		server.getPluginManager().callEvent(new PlayerMoveEvent(this, to));
		if (!teleported) {
			location = to;
			server.print("* " + name + " moved to " + to);
		}
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		server.print("* " + name + " game mode " + gameMode);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void hidePlayer(Player other) {
		if (other != this && hidden.add(other.getName())) {
			server.print("* " + name + " can no longer see " + other.getName());
		}
	}

	public void showPlayer(Player other) {
		if (other != this && hidden.remove(other.getName())) {
			server.print("* " + name + " can see " + other.getName() + " again");
		}
	}

	public void kickPlayer(String message) {
		online = false;
		server.print("* " + name + " kicked: " + message);
	}

	public void setBanned(boolean banned) {
		if (banned ? server.getBannedPlayers().add(this) : server.getBannedPlayers().remove(this)) {
			server.print("* " + name + (banned ? " banned" : " unbanned"));
		}
	}
}
