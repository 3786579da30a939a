/*
 * Singleton that pairs the HttpJvmConverter mappings with the ProtobufConverter interface.
 */
package google.api

import kr.jadekim.protobuf.converter.ProtobufConverter

public object HttpConverter : HttpJvmConverter(), ProtobufConverter<Http>
