// Replacement for DataFixerUpper's DynamicOps: a serialized form that values convert between.
package com.mojang.serialization;

public interface DynamicOps<T> {
    <U> U convertTo(DynamicOps<U> outOps, T input);
}
