#!/usr/bin/env bash
# Starts the trade service: MariaDB first, then the jar (built when missing). PORT sets the port (8080).
set -eu
cd "$(dirname "$0")/.."
bash scripts/db.sh
jar=006_web/target/frontier-trade-web-1.0.0-SNAPSHOT.jar
[ -f "$jar" ] || mvn -q -DskipTests package
exec java -jar "$jar" "$@"
