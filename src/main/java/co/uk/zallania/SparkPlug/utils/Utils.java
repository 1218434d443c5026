package co.uk.zallania.SparkPlug.utils;

import co.uk.zallania.SparkPlug.SparkPlug;

import org.bukkit.plugin.java.JavaPlugin;

public class Utils {

	/**
	 * The enabled SparkPlug, as the server holds it, so commands read its config.
	 */
	public static SparkPlug instance() {
		return JavaPlugin.getPlugin(SparkPlug.class);
	}
}
