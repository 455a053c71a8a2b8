// Stand-in for Minecraft's GsonHelper: typed reads of JSON fields.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.util.function.Predicate;

public class GsonHelper {
    public static String m_13906_(JsonObject obj, String field) {
        // A number or boolean here throws, where Minecraft's GsonHelper returns any primitive as a
        // string.
        return primitive(obj, field, "string", JsonPrimitive::isString).getAsString();
    }

    public static boolean m_13912_(JsonObject obj, String field) {
        return primitive(obj, field, "boolean", JsonPrimitive::isBoolean).getAsBoolean();
    }

    private static JsonPrimitive primitive(JsonObject obj, String field, String kind, Predicate<JsonPrimitive> isKind) {
        JsonElement element = obj.get(field);
        if (element == null || !element.isJsonPrimitive() || !isKind.test(element.getAsJsonPrimitive())) {
            throw new JsonSyntaxException("Missing " + field + ", expected to find a " + kind);
        }
        return element.getAsJsonPrimitive();
    }
}
