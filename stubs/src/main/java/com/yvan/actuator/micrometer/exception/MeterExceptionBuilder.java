// Stand-in for the metrics library's builder of an exception counter record.
package com.yvan.actuator.micrometer.exception;

public class MeterExceptionBuilder {
    private String name;
    private String description;
    private String[] tags = new String[0];

    public MeterExceptionBuilder name(String name) {
        this.name = name;
        return this;
    }

    public MeterExceptionBuilder description(String description) {
        this.description = description;
        return this;
    }

    public MeterExceptionBuilder tags(String... tags) {
        this.tags = tags == null ? new String[0] : tags;
        return this;
    }

    public MeterExceptionBuilder build() {
        return this;
    }

    public String getName() { return name; }
    public String getDescription() { return description; }
    public String[] getTags() { return tags; }
}
