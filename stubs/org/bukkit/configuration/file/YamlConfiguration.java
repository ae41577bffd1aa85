// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A configuration stored as YAML.
 */
public class YamlConfiguration extends FileConfiguration {

	private final Yaml yaml;

	public YamlConfiguration() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		yaml = new Yaml(options);
	}

	@Override
	public String saveToString() {
		return yaml.dump(root);
	}

	@Override
	public void loadFromString(String contents) {
		Map<String, Object> loaded = yaml.load(contents);
		root = loaded == null ? new LinkedHashMap<String, Object>() : loaded;
	}

	/** The file's configuration; an empty one, after printing why, when it cannot be read. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (IOException e) {
			// A missing file prints a trace too; Bukkit ignores it silently.
			e.printStackTrace();
		}
		return config;
	}
}
