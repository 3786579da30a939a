// Stand-in for the kr.jadekim.protobuf runtime, not to be had.
package kr.jadekim.protobuf.converter.mapper

import com.google.protobuf.Message

interface ProtobufTypeMapper<K, J : Message> {

    val default: J

    fun convert(obj: J): K

    fun convert(obj: K): J

    fun serialize(obj: K): ByteArray = convert(obj).toByteArray()

    @Suppress("UNCHECKED_CAST")
    fun deserialize(data: ByteArray): K = convert(default.parserForType.parseFrom(data) as J)
}
