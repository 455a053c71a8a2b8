// Replacement for DataFixerUpper's JsonOps: JSON as a serialized form, the only one here.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <U> U convertTo(DynamicOps<U> outOps, JsonElement input) {
        if (outOps != this) {
            throw new UnsupportedOperationException("No conversion from JSON to " + outOps);
        }
        return (U) input;
    }
}
