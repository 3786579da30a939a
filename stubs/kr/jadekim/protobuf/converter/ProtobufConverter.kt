// Stand-in for the kr.jadekim.protobuf runtime, not to be had.
package kr.jadekim.protobuf.converter

interface ProtobufConverter<T> {

    fun serialize(obj: T): ByteArray

    fun deserialize(data: ByteArray): T
}
