/*
 * Converts the Kotlin Http model to and from the generated com.google.api.Http message. Each rule
 * goes through HttpRuleConverter in list order, and the flag is copied as it is. The default is
 * the generated message's empty default instance.
 */
package google.api

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper
import com.google.api.Http as HttpDelegator

public open class HttpJvmConverter : ProtobufTypeMapper<Http, HttpDelegator> {

    public override val default: HttpDelegator = HttpDelegator.getDefaultInstance()

    override fun convert(obj: HttpDelegator): Http {
        return Http(
            rules = obj.rulesList.map { HttpRuleConverter.convert(it) },
            fullyDecodeReservedExpansion = obj.fullyDecodeReservedExpansion
        )
    }

    override fun convert(obj: Http): HttpDelegator {
        return HttpDelegator.newBuilder()
            .also { builder ->
                builder.addAllRules(obj.rules.map { HttpRuleConverter.convert(it) })
                builder.fullyDecodeReservedExpansion = obj.fullyDecodeReservedExpansion
            }
            .build()
    }
}
