#!/usr/bin/env bash
# Sourced by tools/run.sh: starts and stops this machine's servers for the app, each on loopback:
# PostgreSQL (a private cluster in a temporary folder the postgres user can reach, port 5433) under
# Parse Server (port 1337), and the Places web API stand-in (stubs/places-api, port 8765). Logs go
# to .run/.
RUN=$PWD/.run
PGBIN=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -n1)

servers_install() {
  if [ -z "$PGBIN" ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq && apt-get install -y -qq postgresql
    PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n1)
  fi
  command -v node >/dev/null || { apt-get update -qq && apt-get install -y -qq nodejs npm; }
  [ -d servers/parse/node_modules/parse-server ] || (cd servers/parse && npm ci --no-audit --no-fund --loglevel=error)
}

wait_for() {  # $1 = url, $2 = what
  for _ in $(seq 1 120); do
    curl -sf "$1" >/dev/null && return 0
    sleep 0.5
  done
  echo "servers.sh: $2 did not start; see $RUN" >&2
  return 1
}

servers_start() {
  servers_stop
  rm -rf "$RUN" && mkdir -p "$RUN"
  local pg
  pg=$(mktemp -d /tmp/placesaround-pg.XXXXXX) && echo "$pg" >"$RUN/pgdir"
  chown postgres "$pg"
  runuser -u postgres -- "$PGBIN/initdb" -D "$pg/data" -A trust -U postgres >"$RUN/initdb.log"
  runuser -u postgres -- "$PGBIN/pg_ctl" -D "$pg/data" -l "$pg/postgres.log" \
    -o "-c listen_addresses=127.0.0.1 -p 5433 -k $pg" -w start >/dev/null
  "$PGBIN/psql" -q -h 127.0.0.1 -p 5433 -U postgres -c "CREATE USER parse PASSWORD 'parsepw'" -c "CREATE DATABASE parse OWNER parse"
  (cd servers/parse && exec node node_modules/parse-server/bin/parse-server config.json) >"$RUN/parse-server.log" 2>&1 &
  echo $! >"$RUN/parse-server.pid"
  node stubs/places-api/server.js 8765 >"$RUN/places-api.log" 2>&1 &
  echo $! >"$RUN/places-api.pid"
  wait_for http://127.0.0.1:1337/parse/health "Parse Server"
  wait_for "http://127.0.0.1:8765/maps/api/place/details/json?placeid=place-001" "Places web API stand-in"
}

servers_stop() {
  for pid in "$RUN"/*.pid; do
    [ -f "$pid" ] && kill "$(cat "$pid")" 2>/dev/null; rm -f "$pid"
  done
  if [ -f "$RUN/pgdir" ]; then
    local pg
    pg=$(cat "$RUN/pgdir")
    [ -f "$pg/data/postmaster.pid" ] && runuser -u postgres -- "$PGBIN/pg_ctl" -D "$pg/data" -m fast -w stop >/dev/null
    rm -rf "$pg" "$RUN/pgdir"
  fi
  return 0
}
