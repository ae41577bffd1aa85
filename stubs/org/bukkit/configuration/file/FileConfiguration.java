// Stand-in for the Spigot API: the Spigot server is not rebuilt here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings kept as nested maps, read and written by dotted paths such as
 * "Translations.Chat.nopex"; the file format is the subclass's.
 */
public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<String, Object>();

	public abstract String saveToString();

	public abstract void loadFromString(String contents);

	public void save(File file) throws IOException {
		// Parent folders are not created, unlike Bukkit's save, which makes them.
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public void load(File file) throws IOException {
		loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	public void set(String path, Object value) {
		// A null value is stored, not removed as in Bukkit.
		section(path, true).put(key(path), value);
	}

	public void createSection(String path) {
		set(path, new LinkedHashMap<String, Object>());
	}

	public Object get(String path) {
		Map<String, Object> section = section(path, false);
		return section == null ? null : section.get(key(path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** A new list, empty when the path holds no list. */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object stored = get(path);
		if (stored instanceof List) {
			for (Object value : (List<?>) stored) {
				list.add(String.valueOf(value));
			}
		}
		return list;
	}

	/** The last part of path, under which its section holds the value. */
	private static String key(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	/** The map that holds the last part of path; create makes the missing ones on the way. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> section(String path, boolean create) {
		Map<String, Object> section = root;
		String[] parts = path.split("\\.");
		for (int i = 0; i < parts.length - 1; i++) {
			if (!(section.get(parts[i]) instanceof Map)) {
				if (!create) {
					return null;
				}
				section.put(parts[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(parts[i]);
		}
		return section;
	}
}
