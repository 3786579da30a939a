/*
 * One shared HttpRule mapper that is also typed as its ProtobufConverter.
 */
package google.api

import kr.jadekim.protobuf.converter.ProtobufConverter

public object HttpRuleConverter : HttpRuleJvmConverter(), ProtobufConverter<HttpRule>
