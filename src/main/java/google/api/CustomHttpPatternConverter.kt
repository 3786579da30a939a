/*
 * Singleton that joins the CustomHttpPattern JVM mapper with the ProtobufConverter interface.
 */
package google.api

import kr.jadekim.protobuf.converter.ProtobufConverter

public object CustomHttpPatternConverter : CustomHttpPatternJvmConverter(), ProtobufConverter<CustomHttpPattern>
