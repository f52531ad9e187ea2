// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not on Maven Central): an in-memory tree in this process.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class FirebaseDatabase private constructor() {
    internal val root = mutableMapOf<String, Any>()
    internal val main = Handler(Looper.getMainLooper())

    fun getReference(path: String) = DatabaseReference(this, segments(path))

    companion object {
        private val default by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance() = default

        internal fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {

    interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    fun child(pathString: String) = DatabaseReference(database, path + FirebaseDatabase.segments(pathString))

    /** Replaces this node with the value (null removes it); the listener is called on the main thread. */
    fun setValue(value: Any?, listener: CompletionListener?) {
        synchronized(database) { write(path, toTree(value)) }
        complete(listener)
    }

    /** Writes each child named in the map (keys may be paths) and leaves the other children alone. */
    fun updateChildren(update: Map<String, Any?>, listener: CompletionListener?) {
        synchronized(database) { update.forEach { (key, value) -> write(path + FirebaseDatabase.segments(key), toTree(value)) } }
        complete(listener)
    }

    /** Reads this node once and hands a snapshot to the listener on the main thread. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val snapshot = DataSnapshot(synchronized(database) { copy(read()) })
        database.main.post { listener.onDataChange(snapshot) }
    }

    private fun complete(listener: CompletionListener?) {
        if (listener != null) database.main.post { listener.onComplete(null, this) }
    }

    private fun read(): Any? = path.fold(database.root as Any?) { node, key -> (node as? Map<*, *>)?.get(key) }

    @Suppress("UNCHECKED_CAST")
    private fun write(at: List<String>, value: Any?) {
        var node = database.root
        val parents = mutableListOf(node)
        for (key in at.dropLast(1)) {
            node = (node[key] as? MutableMap<String, Any>) ?: mutableMapOf<String, Any>().also { node[key] = it }
            parents += node
        }
        if (at.isEmpty()) {
            database.root.clear()
            (value as? Map<String, Any>)?.let { database.root.putAll(it) }
            return
        }
        if (value == null) node.remove(at.last()) else node[at.last()] = value
        for (i in at.size - 2 downTo 0) if (parents[i + 1].isEmpty()) parents[i].remove(at[i])
    }

    private fun copy(node: Any?): Any? = if (node is Map<*, *>) node.mapValues { copy(it.value) } else node

    private fun toTree(value: Any?): Any? = when (value) {
        null, is String, is Boolean -> value
        is Float, is Double -> (value as Number).toDouble()
        is Number -> value.toLong()
        is Map<*, *> -> value.entries.mapNotNull { (k, v) -> toTree(v)?.let { k.toString() to it } }.toMap(mutableMapOf()).ifEmpty { null }
        is List<*> -> value.mapIndexedNotNull { i, v -> toTree(v)?.let { i.toString() to it } }.toMap(mutableMapOf()).ifEmpty { null }
        else -> toTree(beanGetters(value.javaClass).mapValues { it.value.invoke(value) })
    }

    private fun beanGetters(type: Class<*>): Map<String, Method> = type.methods
        .filter { it.parameterCount == 0 && !Modifier.isStatic(it.modifiers) && it.declaringClass != Any::class.java && !it.isAnnotationPresent(Exclude::class.java) }
        .mapNotNull { m -> propertyName(m.name)?.let { it to m } }.toMap()

    private fun propertyName(method: String) = when {
        method.startsWith("get") && method.length > 3 -> method.substring(3)
        method.startsWith("is") && method.length > 2 -> method.substring(2)
        else -> null
    }?.replaceFirstChar { it.lowercaseChar() }
}

/** The data at one node when it was read: null for a missing node, else a String, Boolean, Long, Double or Map. */
class DataSnapshot internal constructor(val value: Any?) {

    /** Maps the node onto a class with a no-argument constructor through its setters; unknown keys are skipped. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(valueType: Class<T>): T? {
        val node = value ?: return null
        if (valueType.isInstance(node)) return node as T
        val map = node as? Map<*, *> ?: throw IllegalArgumentException("Cannot convert ${node.javaClass.simpleName} to ${valueType.name}")
        val bean = valueType.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (setter in valueType.methods) {
            if (!setter.name.startsWith("set") || setter.parameterCount != 1) continue
            val key = setter.name.substring(3).replaceFirstChar { it.lowercaseChar() }
            if (map.containsKey(key)) setter.invoke(bean, convert(map[key], setter.parameterTypes[0]))
        }
        return bean
    }

    private fun convert(v: Any?, type: Class<*>): Any? = when {
        v !is Number -> v
        type == Int::class.java || type == Int::class.javaObjectType -> v.toInt()
        type == Long::class.java || type == Long::class.javaObjectType -> v.toLong()
        type == Float::class.java || type == Float::class.javaObjectType -> v.toFloat()
        type == Double::class.java || type == Double::class.javaObjectType -> v.toDouble()
        else -> v
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/** Why a read or write was refused (this in-memory tree refuses none). */
class DatabaseError internal constructor(val message: String)

/** Leaves a getter out when an object is written. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

/** Lets a class be read from a node that holds keys it has no property for. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
