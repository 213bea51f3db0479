#!/bin/sh
# Compiles the stand-in backend into stubs/backend/target and runs it: ./run.sh [port] (default 8765).
set -e
DIR=$(cd "$(dirname "$0")" && pwd)
GSON="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar}"
rm -rf "$DIR/target/classes"
mkdir -p "$DIR/target/classes"
javac --release 17 -encoding UTF-8 -cp "$GSON" -d "$DIR/target/classes" $(find "$DIR/java" -name '*.java')
exec java -Ddotmind.catalogue="$DIR/catalogue.json" -cp "$DIR/target/classes:$GSON" \
    com.soltelor.dotmind.stubs.backend.BackendServer "$@"
