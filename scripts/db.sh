#!/usr/bin/env bash
# Makes sure MariaDB is installed and running, and that the service's database and user exist.
# Settings: DB_NAME, DB_USER, DB_PASSWORD (the same defaults as application.yml).
set -eu
DB_NAME=${DB_NAME:-frontier_trade}; DB_USER=${DB_USER:-frontier}; DB_PASSWORD=${DB_PASSWORD:-frontier}
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
    (mariadbd-safe --user=mysql >/dev/null 2>&1 || mysqld_safe --user=mysql >/dev/null 2>&1) &
    for _ in $(seq 1 60); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'127.0.0.1';
SQL
schema=$(dirname "$0")/../005_business/src/main/resources/schema.sql
if [ -f "$schema" ]; then mariadb -uroot "$DB_NAME" < "$schema"; fi
