/*
 * Bukkit plugin entry point. On enable it logs the plugin name and version, writes the bundled
 * config.yml when the data folder lacks one, registers itself as an event listener, and binds each
 * command name to a new executor instance. Join events go through onPlayerJoin, which announces
 * first-time players to the whole server. On disable it logs again and writes the in-memory
 * configuration back to disk.
 */
package co.uk.zallania.SparkPlug;

import co.uk.zallania.SparkPlug.commands.Adventure;
import co.uk.zallania.SparkPlug.commands.BeatingStick;
import co.uk.zallania.SparkPlug.commands.Broadcast;
import co.uk.zallania.SparkPlug.commands.CanFly;
import co.uk.zallania.SparkPlug.commands.Creative;
import co.uk.zallania.SparkPlug.commands.Damage;
import co.uk.zallania.SparkPlug.commands.Day;
import co.uk.zallania.SparkPlug.commands.Feed;
import co.uk.zallania.SparkPlug.commands.Heal;
import co.uk.zallania.SparkPlug.commands.Inspect;
import co.uk.zallania.SparkPlug.commands.Kits;
import co.uk.zallania.SparkPlug.commands.Lightning;
import co.uk.zallania.SparkPlug.commands.MaxHealth;
import co.uk.zallania.SparkPlug.commands.Nickname;
import co.uk.zallania.SparkPlug.commands.Night;
import co.uk.zallania.SparkPlug.commands.OP;
import co.uk.zallania.SparkPlug.commands.Origin;
import co.uk.zallania.SparkPlug.commands.PVP;
import co.uk.zallania.SparkPlug.commands.Regen;
import co.uk.zallania.SparkPlug.commands.ServerMOTD;
import co.uk.zallania.SparkPlug.commands.Spawn;
import co.uk.zallania.SparkPlug.commands.Spectator;
import co.uk.zallania.SparkPlug.commands.Speed;
import co.uk.zallania.SparkPlug.commands.Strength;
import co.uk.zallania.SparkPlug.commands.Survival;
import co.uk.zallania.SparkPlug.commands.data;
import co.uk.zallania.SparkPlug.commands.invis;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SparkPlug extends JavaPlugin implements Listener {
	
	
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been enabled (V." + pdfFile.getVersion() + ")");
		// The bundled default is written out only when no config.yml exists in the data folder, so
		// a file an admin has edited is left in place.
		if (!new File(getDataFolder(), "config.yml").exists()) {
			saveDefaultConfig();
		}
		
		
		
        PluginManager pm = this.getServer().getPluginManager();
        
        
        // Registering this instance as both the listener and its owning plugin is what lets
        // onPlayerJoin receive events; without this call the @EventHandler method is never
        // invoked.
        pm.registerEvents(this, this);
		
		// getCommand returns null for a name not declared in plugin.yml, so every name bound below
		// must be declared there or enabling fails at that binding.
		this.getCommand("spawn").setExecutor(new Spawn());
		this.getCommand("nickname").setExecutor(new Nickname());
		this.getCommand("overpowered").setExecutor(new OP());
		this.getCommand("origin").setExecutor(new Origin());
		this.getCommand("heal").setExecutor(new Heal());
		// canfly and fly behave the same, each bound to its own CanFly instance; CanFly has no
		// fields, so the separate instances share no state.
		this.getCommand("canfly").setExecutor(new CanFly());
		this.getCommand("fly").setExecutor(new CanFly());
		this.getCommand("maxhealth").setExecutor(new MaxHealth());
		this.getCommand("damage").setExecutor(new Damage());
		this.getCommand("feed").setExecutor(new Feed());
		this.getCommand("kit").setExecutor(new Kits());
		this.getCommand("speed").setExecutor(new Speed());
		this.getCommand("regen").setExecutor(new Regen());
		this.getCommand("strength").setExecutor(new Strength());
		this.getCommand("day").setExecutor(new Day());
		this.getCommand("night").setExecutor(new Night());
		this.getCommand("pvp").setExecutor(new PVP());
		this.getCommand("motd").setExecutor(new ServerMOTD());
		this.getCommand("broadcast").setExecutor(new Broadcast());
		this.getCommand("s").setExecutor(new Survival());
		this.getCommand("sp").setExecutor(new Spectator());
		this.getCommand("c").setExecutor(new Creative());
		this.getCommand("a").setExecutor(new Adventure());
		this.getCommand("invis").setExecutor(new invis());
		this.getCommand("data").setExecutor(new data());
		this.getCommand("lightning").setExecutor(new Lightning());
		// lightning and smite likewise reach the same Lightning behaviour through separate
		// instances.
		this.getCommand("smite").setExecutor(new Lightning());
		this.getCommand("beatingstick").setExecutor(new BeatingStick());
		this.getCommand("inspect").setExecutor(new Inspect());



	}
	
	
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		
		Player p = e.getPlayer();
		// hasPlayedBefore is false only on a player's first join, so the greeting goes out once
		// per player, to everyone online including the newcomer.
		if(!p.hasPlayedBefore()){
			getServer().broadcastMessage(ChatColor.GOLD + p.getName() + ChatColor.GREEN + " has joined the game for the first time! Say hi!");
			}
	}

	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been disabled (V." + pdfFile.getVersion() + ")");
		// saveConfig writes the in-memory configuration to config.yml, so changes made through
		// getConfig while running persist across restarts.
		saveConfig();
	}
	
	
}
