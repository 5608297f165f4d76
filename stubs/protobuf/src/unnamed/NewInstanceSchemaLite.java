// Stands in for protobuf's NewInstanceSchemaLite (package-private in the served protobuf-lite),
// the schema that unnamed.NewInstanceSchemas (a copy of protobuf's NewInstanceSchemas) creates for the
// lite runtime; no member of it is used.
package unnamed;

public class NewInstanceSchemaLite {
}
