#!/usr/bin/env bash
# Starts MariaDB and Redis from Debian's packages when they are not running,
# creates the database and its user, and loads the schema.
set -e
cd "$(dirname "$0")/.."

if ! mysqladmin ping >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
	(mysqld_safe >/dev/null 2>&1 &)
	for i in $(seq 1 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
if ! redis-cli ping >/dev/null 2>&1; then
	redis-server --daemonize yes --dir /tmp >/dev/null
	for i in $(seq 1 30); do redis-cli ping >/dev/null 2>&1 && break; sleep 1; done
fi

# kennel is the program's database; the tests (mvn test) write into kennel_test
mysql <<'SQL'
CREATE DATABASE IF NOT EXISTS kennel DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS kennel_test DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'kennel'@'localhost' IDENTIFIED BY 'kennel';
CREATE USER IF NOT EXISTS 'kennel'@'127.0.0.1' IDENTIFIED BY 'kennel';
GRANT ALL ON kennel.* TO 'kennel'@'localhost';
GRANT ALL ON kennel.* TO 'kennel'@'127.0.0.1';
GRANT ALL ON kennel_test.* TO 'kennel'@'localhost';
GRANT ALL ON kennel_test.* TO 'kennel'@'127.0.0.1';
SQL
for db in kennel kennel_test; do
	for f in src/main/resources/db/*.sql; do mysql "$db" < "$f"; done
done
