/*
 * Immutable record of one configuration setting: name, category, type, value, priority, enabled
 * and required flags, plus an optional extra string and int flags. Every field is final and public
 * and is also exposed through a getter.
 */
package app.core;

public class ConfigEntry {
    public final String extra;
    public final String type;
    public final boolean enabled;
    public final int priority;
    public final String name;
    public final String value;
    public final boolean required;
    public final String category;
    public final int flags;

    public ConfigEntry(String name, String category, String type, String value, int priority, boolean enabled, boolean required) {
        // The short form leaves extra as null and flags as 0.
        this(name, category, type, value, priority, enabled, required, null, 0);
    }

    public ConfigEntry(String name,
                       String category,
                       String type,
                       String value,
                       int priority,
                       boolean enabled,
                       boolean required,
                       String extra,
                       int flags) {
        this.extra = extra;
        // Constructor parameters come in a different order from the field declarations, so match
        // them by name when adding fields.
        this.type = type;
        this.enabled = enabled;
        this.priority = priority;
        this.name = name;
        this.value = value;
        this.required = required;
        this.category = category;
        this.flags = flags;
    }

    public boolean isRequired() {
        return this.required;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getType() {
        return this.type;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getName() {
        return this.name;
    }

    public String getCategory() {
        return this.category;
    }

    public String getValue() {
        return this.value;
    }

    public int getFlags() {
        return this.flags;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
