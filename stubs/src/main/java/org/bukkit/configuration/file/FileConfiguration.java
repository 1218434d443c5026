// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration, not the real API: a flat
// YAML file's values, with defaults for the keys it does not set.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration(File file, URL defaults) {
		try {
			if (file.exists()) {
				try (Reader in = new FileReader(file)) {
					putAll(values, new Yaml().load(in));
				}
			}
			if (defaults != null) {
				try (InputStream in = defaults.openStream()) {
					putAll(this.defaults, new Yaml().load(in));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void putAll(Map<String, Object> into, Map<String, Object> yml) {
		if (yml != null) {
			into.putAll(yml);
		}
	}

	/** The key's value, else its default, else false. */
	public boolean getBoolean(String path) {
		// Unlike Bukkit, a dotted path is not split into sections here; only top-level keys match.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public void save(File file) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Bukkit's save throws a checked IOException, while this stub wraps it in an unchecked
		// one.
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
