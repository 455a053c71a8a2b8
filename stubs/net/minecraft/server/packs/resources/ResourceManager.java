// Stand-in for Minecraft's ResourceManager: the files under assets/ or data/ of the mod and of the packs, later packs first.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    private final String type;
    private final List<Path> roots;

    public ResourceManager(String type, List<Path> roots) {
        this.type = type;
        this.roots = roots;
    }

    public Map<ResourceLocation, Path> m_214159_(String folder, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Path> found = new TreeMap<>();
        for (Path root : roots) {
            Path base = root.resolve(type);
            if (!Files.isDirectory(base)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(base)) {
                files.filter(Files::isRegularFile).forEach(file -> {
                    String[] names = base.relativize(file).toString().replace('\\', '/').split("/", 2);
                    if (names.length == 2 && names[1].startsWith(folder + "/")) {
                        // A file name with a character outside [a-z0-9/._-] throws here and ends
                        // the walk, where Minecraft's packs skip it with a logged error.
                        ResourceLocation id = new ResourceLocation(names[0], names[1]);
                        if (filter.test(id)) {
                            found.put(id, file);
                        }
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
