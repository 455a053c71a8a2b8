// Replacement for DataFixerUpper's Codec: encodes a value into, and decodes it from, the form of some DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

public interface Codec<A> {
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
}
