#!/usr/bin/env bash
# One command from a clean checkout: installs the Debian tools the build shells out to and the
# servers the app talks to, starts the servers (tools/servers.sh), runs the tests (tools/run.sh test)
# or the start example (tools/run.sh start), and stops the servers.
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt  >/dev/null || need+=(aapt)
command -v unzip >/dev/null || need+=(unzip)
command -v curl  >/dev/null || need+=(curl)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq "${need[@]}"
fi
source tools/servers.sh
servers_install
trap servers_stop EXIT
servers_start
case "${1:-test}" in
  test)  mvn -B test ;;
  start) mvn -B -q test -Dtest=StartMainScreen ;;
  *)     echo "usage: tools/run.sh [test|start]" >&2; exit 2 ;;
esac
