#!/usr/bin/env bash
# Brings up the MariaDB that the tests and the example use: 127.0.0.1:3306, database and user
# wakershome. A server that already answers there is left alone.
set -euo pipefail
data=/var/tmp/wakershome-mariadb
answers() { (exec 3<>/dev/tcp/127.0.0.1/3306) 2>/dev/null; }
answers && exit 0
if ! command -v mariadbd >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
[ -d "$data/mysql" ] || mariadb-install-db --user=root --datadir="$data" >/dev/null
nohup mariadbd --user=root --datadir="$data" --socket="$data/mysqld.sock" \
    --bind-address=127.0.0.1 --port=3306 >"$data.log" 2>&1 &
for _ in $(seq 60); do answers && break; sleep 1; done
answers || { cat "$data.log"; exit 1; }
mariadb --socket="$data/mysqld.sock" -u root -e "
    CREATE DATABASE IF NOT EXISTS wakershome DEFAULT CHARACTER SET utf8mb4;
    CREATE USER IF NOT EXISTS 'wakershome'@'127.0.0.1' IDENTIFIED BY 'wakershome';
    GRANT ALL ON wakershome.* TO 'wakershome'@'127.0.0.1';"
