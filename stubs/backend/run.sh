#!/bin/sh
# Compiles the stand-in backend on its own and runs it (blocks until stopped).
# Settings: BACKEND_PORT (8089) and BACKEND_DATA (this folder's data/).
set -e
here=$(cd "$(dirname "$0")" && pwd)
classes=${TMPDIR:-/tmp}/backend-classes
mkdir -p "$classes"
javac -d "$classes" "$here"/*.java
exec java -cp "$classes" -Dbackend.port="${BACKEND_PORT:-8089}" -Dbackend.data="${BACKEND_DATA:-$here/data}" backend.Backend
