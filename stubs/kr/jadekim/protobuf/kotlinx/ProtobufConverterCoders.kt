// Stand-in for the kr.jadekim.protobuf runtime, not to be had.
package kr.jadekim.protobuf.kotlinx

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kr.jadekim.protobuf.converter.ProtobufConverter

class ProtobufConverterEncoder : AbstractEncoder() {

    override val serializersModule = EmptySerializersModule()

    lateinit var bytes: ByteArray

    fun <T> serialize(converter: ProtobufConverter<T>, value: T) {
        bytes = converter.serialize(value)
    }
}

class ProtobufConverterDecoder(private val bytes: ByteArray) : AbstractDecoder() {

    override val serializersModule = EmptySerializersModule()

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE

    fun deserialize(converter: ProtobufConverter<*>): Any? = converter.deserialize(bytes)
}
