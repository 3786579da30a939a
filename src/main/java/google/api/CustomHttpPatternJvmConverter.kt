/*
 * Maps between the Kotlin CustomHttpPattern value and the generated protobuf message by copying
 * kind and path in each direction.
 */
package google.api

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper
import com.google.api.CustomHttpPattern as CustomHttpPatternDelegator

public open class CustomHttpPatternJvmConverter : ProtobufTypeMapper<CustomHttpPattern, CustomHttpPatternDelegator> {

    /**
     * Descriptor and parser come straight from the generated message class.
     */
    public val descriptor: Descriptors.Descriptor = CustomHttpPatternDelegator.getDescriptor()

    public val parser: Parser<CustomHttpPatternDelegator> = CustomHttpPatternDelegator.parser()

    /**
     * Default message instance of the generated class, exposed as the mapper's default.
     */
    public override val default: CustomHttpPatternDelegator = CustomHttpPatternDelegator.getDefaultInstance()

    /**
     * Unset message fields read as protobuf defaults rather than null.
     */
    override fun convert(obj: CustomHttpPatternDelegator): CustomHttpPattern {
        return CustomHttpPattern(
            kind = obj.kind,
            path = obj.path
        )
    }

    /**
     * Builder is filled in place, then build() yields an immutable message.
     */
    override fun convert(obj: CustomHttpPattern): CustomHttpPatternDelegator {
        return CustomHttpPatternDelegator.newBuilder()
            .also { builder ->
                builder.kind = obj.kind
                builder.path = obj.path
            }
            .build()
    }
}
