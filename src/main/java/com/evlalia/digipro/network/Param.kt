/*
 * Mutable key-value pair compared by value: two params are equal only when their class, key and
 * value all match, and the hash combines the key and value hashes.
 */
package com.evlalia.digipro.network

class Param(key: String, value: Any) {
    var key: String = key
    var value: Any = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Param

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Param(key='$key', value='$value')"
    }
}
